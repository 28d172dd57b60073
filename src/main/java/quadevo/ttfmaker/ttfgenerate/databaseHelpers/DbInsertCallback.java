/*
 * Empty interface: implementing it requires no methods and carries no data.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

public interface DbInsertCallback {
}
