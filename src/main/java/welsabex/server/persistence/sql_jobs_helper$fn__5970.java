/*
 * Marks the sql-jobs-helper namespace as loaded by commuting conj onto the *loaded-libs* ref, so a
 * later require or loaded-libs check sees it.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds this namespace to clojure.core/*loaded-libs*; load() runs it inside a transaction. */
public final class sql_jobs_helper$fn__5970 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "welsabex.server.persistence.sql-jobs-helper");

    public Object invoke() {
        // commute throws when no transaction is running; getRawRoot hands over conj's function
        // value rather than its Var.
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsSymbol);
    }
}
