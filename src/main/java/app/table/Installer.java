/*
 * Single-method contract: install performs its setup and reports success as a boolean.
 */
package app.table;

interface Installer {
    boolean install();
}
