/*
 * An empty interface that declares no methods and serves as a marker type.
 */
package unnamed;

public interface ServiceResponse {
}
