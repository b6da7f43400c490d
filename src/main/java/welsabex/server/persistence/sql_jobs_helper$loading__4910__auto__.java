/*
 * Readies the namespace for loading by referring clojure.core's public Vars into it and then
 * requiring clojure.java.jdbc, both with Compiler.LOADER bound to this class's loader.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's loading step: refers clojure.core and requires clojure.java.jdbc, whose query
 * the namespace's functions call.
 */
public final class sql_jobs_helper$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol jdbcSymbol = Symbol.intern(null, "clojure.java.jdbc");

    public Object invoke() {
        // The binding lets the nested require resolve classes through this class's loader; the
        // finally pops it even when refer or require throws, keeping the thread's binding stack
        // balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(clojureCoreSymbol);
            return requireVar.invoke(jdbcSymbol);
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
