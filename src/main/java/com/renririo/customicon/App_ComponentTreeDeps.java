/*
 * Empty final class with no members or behaviour; only its type name is used.
 */
package com.renririo.customicon;

public final class App_ComponentTreeDeps {
}
