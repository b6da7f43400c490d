package welsabex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import welsabex.server.util.UniqueConstraintException;

/** Jobs 5 to 7, and the loading of both namespaces. */
class IoAndExceptionTest {
    static final byte[] bytes = "some bytes\n\u0000\u00ff".getBytes(StandardCharsets.UTF_8);
    static final IFn eval = Clojure.var("clojure.core", "eval");

    @BeforeAll
    static void requireNamespaces() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("welsabex.util.io"), Clojure.read("welsabex.server.persistence.sql-jobs-helper"));
    }

    @Test
    void bothNamespacesLoad() {
        for (String ns : new String[] { "welsabex.util.io", "welsabex.server.persistence.sql-jobs-helper" }) {
            assertEquals(true, eval.invoke(Clojure.read("(contains? (loaded-libs) (quote " + ns + "))")));
            assertSame(Clojure.var("clojure.core", "map"), eval.invoke(Clojure.read("(ns-resolve (quote " + ns + ") (quote map))")));
        }
        assertEquals(Clojure.read("([job-rows])"),
                eval.invoke(Clojure.read("(:arglists (meta (var welsabex.server.persistence.sql-jobs-helper/normalise-job-rows)))")));
    }

    @Test
    void readsAStreamWhole() {
        Object output = Clojure.var("welsabex.util.io", "byte-array-output!").invoke(new ByteArrayInputStream(bytes));
        assertArrayEquals(bytes, ((ByteArrayOutputStream)output).toByteArray());
    }

    @Test
    void buffersAStreamToReadAgain() {
        Object input = Clojure.var("welsabex.util.io", "byte-array-input!").invoke(new ByteArrayInputStream(bytes));
        assertArrayEquals(bytes, ((ByteArrayInputStream)input).readAllBytes());
    }

    @Test
    void uniqueConstraintExceptionIsThrownFromClojure() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> eval.invoke(Clojure.read(
                "(throw (welsabex.server.util.UniqueConstraintException. \"duplicate key\" (IllegalStateException. \"cause\")))")));
        assertTrue(thrown instanceof UniqueConstraintException);
        assertEquals("duplicate key", thrown.getMessage());
        assertEquals("cause", thrown.getCause().getMessage());
    }
}
