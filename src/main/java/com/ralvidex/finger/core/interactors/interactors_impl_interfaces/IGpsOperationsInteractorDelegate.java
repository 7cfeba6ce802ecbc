/*
 * Empty interface that declares no methods or constants.
 */
package com.ralvidex.finger.core.interactors.interactors_impl_interfaces;

public interface IGpsOperationsInteractorDelegate {
}
