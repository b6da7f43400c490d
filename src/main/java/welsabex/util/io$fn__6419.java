/*
 * Marks welsabex.util.io as loaded by commuting conj onto the *loaded-libs* ref, which the test
 * checks through loaded-libs.
 */
package welsabex.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds this namespace to clojure.core/*loaded-libs*; load() runs it inside a transaction. */
public final class io$fn__6419 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "welsabex.util.io");

    public Object invoke() {
        // commute only works inside a running transaction; conj's root value is the function
        // applied to the set.
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsSymbol);
    }
}
