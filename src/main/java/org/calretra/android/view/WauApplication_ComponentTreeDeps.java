/*
 * Empty final class with no fields or methods; it holds no state.
 */
package org.calretra.android.view;

public final class WauApplication_ComponentTreeDeps {
}
