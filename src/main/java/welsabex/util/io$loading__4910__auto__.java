/*
 * Refers clojure.core into welsabex.util.io, with Compiler.LOADER bound to this class's loader, so
 * unqualified core names such as map resolve there.
 */
package welsabex.util;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The namespace's loading step: refers clojure.core; its functions call no other namespace. */
public final class io$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The finally pops the binding even if refer throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return referVar.invoke(clojureCoreSymbol);
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
