/*
 * Defines an unchecked exception whose behavior can be replaced at run time by Clojure functions.
 * When the class initializes, its static fields intern one var per overridable method, and then
 * the static block loads a Clojure resource whose definitions can bind those vars. Because field
 * initializers run before the block, that load binds the same Var objects the methods later read.
 * Each override reads its var on every call, invokes a bound function with this instance first,
 * and casts the result; an unbound var falls back to the RuntimeException behavior.
 */
package welsabex.server.util;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.PrintStream;
import java.io.PrintWriter;

public class UniqueConstraintException extends RuntimeException {
    // Each method delegates to the Clojure function bound to its var, falling back to the superclass when unbound.
    private static final Var mainVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-main");
    private static final Var getLocalizedMessageVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-getLocalizedMessage");
    private static final Var fillInStackTraceVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-fillInStackTrace");
    private static final Var printStackTraceVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-printStackTrace");
    private static final Var toStringVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-toString");
    private static final Var getMessageVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-getMessage");
    private static final Var getCauseVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-getCause");
    private static final Var getStackTraceVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-getStackTrace");
    private static final Var initCauseVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-initCause");
    private static final Var hashCodeVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-clone");
    private static final Var setStackTraceVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-setStackTrace");
    private static final Var equalsVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-equals");
    /**
     * The three arity-specific print vars are consulted before the general printStackTraceVar, so
     * one function can serve every overload or each overload can have its own.
     */
    private static final Var printStackTraceVoidVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-printStackTrace-void");
    private static final Var printStackTracePrintWriterVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-printStackTrace-PrintWriter");
    private static final Var printStackTracePrintStreamVar = Var.internPrivate("welsabex.server.util.UniqueConstraintException", "-printStackTrace-PrintStream");

    static {
        // If this load throws, class initialization fails and the first use of the class raises
        // ExceptionInInitializerError.
        IFn load = RT.var("clojure.core", "load");
        load.invoke("/welsabex/server/util/UniqueConstraintException");
    }

    /**
     * The constructors read no var; message and cause are stored by RuntimeException, though the
     * getters below may ignore them.
     */
    public UniqueConstraintException() {
    }

    public UniqueConstraintException(String message) {
        super(message);
    }

    public UniqueConstraintException(String message, Throwable cause) {
        super(message, cause);
    }

    public UniqueConstraintException(Throwable cause) {
        super(cause);
    }

    /**
     * With writableStackTrace false, Throwable skips its fillInStackTrace call, so the
     * fillInStackTrace var is not read during construction.
     */
    public UniqueConstraintException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public void printStackTrace() {
        // Example: if only printStackTraceVar is bound, this overload calls it with one argument
        // and the PrintWriter and PrintStream overloads call it with two.
        IFn f = (IFn) (printStackTraceVoidVar.isBound() ? printStackTraceVoidVar.get() : null);
        if (f == null) f = (IFn) (printStackTraceVar.isBound() ? printStackTraceVar.get() : null);
        if (f != null) f.invoke(this);
        else super.printStackTrace();
    }

    /**
     * Throwable does not implement Cloneable, so the fallback throws the checked
     * CloneNotSupportedException; the catch passes it on unwrapped.
     */
    public Object clone()  {
        try {
            IFn f = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
            if (f != null) return f.invoke(this);
            else return super.clone();
        } catch (Throwable t) {
            // rethrow never returns; the throw statement only lets the method end without a return
            // value.
            throw rethrow(t);
        }
    }

    public String getMessage() {
        IFn f = (IFn) (getMessageVar.isBound() ? getMessageVar.get() : null);
        if (f != null) return (String) f.invoke(this);
        else return super.getMessage();
    }

    public boolean equals(Object other) {
        IFn f = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        // The result is unboxed, so a function returning nil makes this throw NullPointerException
        // instead of returning false.
        if (f != null) return (Boolean) f.invoke(this, other);
        else return super.equals(other);
    }

    public void printStackTrace(PrintWriter writer) {
        IFn f = (IFn) (printStackTracePrintWriterVar.isBound() ? printStackTracePrintWriterVar.get() : null);
        if (f == null) f = (IFn) (printStackTraceVar.isBound() ? printStackTraceVar.get() : null);
        if (f != null) f.invoke(this, writer);
        else super.printStackTrace(writer);
    }

    public void printStackTrace(PrintStream stream) {
        IFn f = (IFn) (printStackTracePrintStreamVar.isBound() ? printStackTracePrintStreamVar.get() : null);
        if (f == null) f = (IFn) (printStackTraceVar.isBound() ? printStackTraceVar.get() : null);
        if (f != null) f.invoke(this, stream);
        else super.printStackTrace(stream);
    }

    public Throwable getCause() {
        IFn f = (IFn) (getCauseVar.isBound() ? getCauseVar.get() : null);
        if (f != null) return (Throwable) f.invoke(this);
        else return super.getCause();
    }

    public StackTraceElement[] getStackTrace() {
        IFn f = (IFn) (getStackTraceVar.isBound() ? getStackTraceVar.get() : null);
        if (f != null) return (StackTraceElement[]) f.invoke(this);
        else return super.getStackTrace();
    }

    public String getLocalizedMessage() {
        IFn f = (IFn) (getLocalizedMessageVar.isBound() ? getLocalizedMessageVar.get() : null);
        if (f != null) return (String) f.invoke(this);
        else return super.getLocalizedMessage();
    }

    public int hashCode() {
        IFn f = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        // Any Number is accepted, so a Clojure Long such as 42 becomes the int 42; values past int
        // range are truncated by intValue.
        if (f != null) return ((Number) f.invoke(this)).intValue();
        else return super.hashCode();
    }

    public Throwable initCause(Throwable cause) {
        IFn f = (IFn) (initCauseVar.isBound() ? initCauseVar.get() : null);
        // When a function is bound, the superclass rule that a cause may be set only once is
        // enforced only if that function calls it.
        if (f != null) return (Throwable) f.invoke(this, cause);
        else return super.initCause(cause);
    }

    public void setStackTrace(StackTraceElement[] elements) {
        IFn f = (IFn) (setStackTraceVar.isBound() ? setStackTraceVar.get() : null);
        if (f != null) f.invoke(this, elements);
        else super.setStackTrace(elements);
    }

    public String toString() {
        IFn f = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
        if (f != null) return (String) f.invoke(this);
        else return super.toString();
    }

    /**
     * Throwable's other constructors call this override, so the var is read while every such
     * instance is being built.
     */
    public Throwable fillInStackTrace() {
        IFn f = (IFn) (fillInStackTraceVar.isBound() ? fillInStackTraceVar.get() : null);
        if (f != null) return (Throwable) f.invoke(this);
        else return super.fillInStackTrace();
    }

    public static void main(String[] args) {
        IFn f = (IFn) (mainVar.isBound() ? mainVar.get() : null);
        // applyTo spreads the strings as separate arguments; an empty args array invokes the
        // function with no arguments.
        if (f != null) f.applyTo(RT.seq(args));
        else throw new UnsupportedOperationException("welsabex.server.util.UniqueConstraintException/-main not defined");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to the type variable is erased, so it never fails and the original throwable
        // propagates as is.
        throw (T) t;
    }
}
