/*
 * Empty class; NodeFlavors builds its shared DataFlavor around this type.
 */
package app.table;

class Payload {}
