/*
 * Empty role interface; RouterConfig keeps one optionally as obstacleMap.
 */
package app.table;

public interface ObstacleMap {}
