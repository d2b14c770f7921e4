/*
 * Serializable holder for a single package-visible text field, which is null until set.
 */
package app.table;

import java.io.Serializable;

final class SerializableText implements Serializable {
    String text;
}
