/*
 * Declares a single-method contract turning a ServiceRequest into a ServiceResponse.
 */
package unnamed;

public interface Mapper {
    ServiceResponse transform(ServiceRequest request);
}
