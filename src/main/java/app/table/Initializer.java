/*
 * Stateless empty class that offers only the implicit no-argument constructor.
 */
package app.table;

class Initializer {}
