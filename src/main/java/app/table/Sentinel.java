/*
 * Empty class with no members; its instances carry only identity.
 */
package app.table;

class Sentinel {
}
