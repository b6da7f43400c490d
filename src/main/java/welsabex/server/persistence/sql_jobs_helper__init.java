/*
 * Loads the Clojure namespace welsabex.server.persistence.sql-jobs-helper into the runtime when
 * this class is initialized. The static initializer first fills the static fields with the
 * namespace's Vars, keywords, symbols and metadata maps. It then pushes namespace and loader
 * bindings and calls load, which switches to the namespace, runs its loading steps and binds each
 * Var's root to a new function object. The fields are shared state that load reads, so __init0
 * must run before it. Thread bindings are popped whether or not loading succeeds, and any failure
 * is rethrown out of class initialization.
 */
package welsabex.server.persistence;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds each interned Var, keyword and metadata map as a public static field, so load reads them
 * directly instead of looking each one up again.
 */
public class sql_jobs_helper__init {
    /**
     * The clojure.core in-ns Var; load calls its root function to make this namespace current.
     */
    public static Var inNsVar;
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared against clojure.core in
     * load.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each function the namespace defines gets four fields in the same pattern: the Var, its
     * source line, its argument lists and the metadata map that combines them. For example,
     * collect-tags has the arglists ([job row]).
     */
    public static Var collectTagsVar;
    /**
     * These keywords are the keys shared by all ten metadata maps.
     */
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * The column value is shared by every metadata map, since each definition starts in column 1.
     */
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object collectTagsLine;
    public static Keyword arglistsKeyword;
    public static Object collectTagsArglists;
    public static AFn collectTagsMeta;
    public static Var jobOutcomeVar;
    public static Object jobOutcomeLine;
    public static Object jobOutcomeArglists;
    public static AFn jobOutcomeMeta;
    public static Var fixJobOutcomeVar;
    public static Object fixJobOutcomeLine;
    public static Object fixJobOutcomeArglists;
    public static AFn fixJobOutcomeMeta;
    public static Var normaliseJobVar;
    public static Object normaliseJobLine;
    public static Object normaliseJobArglists;
    public static AFn normaliseJobMeta;
    public static Var foldInTagsVar;
    public static Object foldInTagsLine;
    public static Object foldInTagsArglists;
    public static AFn foldInTagsMeta;
    public static Var normaliseJobRowsVar;
    public static Object normaliseJobRowsLine;
    public static Object normaliseJobRowsArglists;
    /**
     * The :doc key is used only in the normalise-job-rows metadata, the one Var here that carries
     * a docstring.
     */
    public static Keyword docKeyword;
    public static AFn normaliseJobRowsMeta;
    public static Var commitmentRecordVar;
    public static Object commitmentRecordLine;
    public static Object commitmentRecordArglists;
    public static AFn commitmentRecordMeta;
    public static Var isTreeMemberVar;
    public static Object isTreeMemberLine;
    public static Object isTreeMemberArglists;
    public static AFn isTreeMemberMeta;
    public static Var linksQueryVar;
    public static Object linksQueryLine;
    public static Object linksQueryArglists;
    public static AFn linksQueryMeta;
    public static Var treeQueryVar;
    public static Object treeQueryLine;
    public static Object treeQueryArglists;
    public static AFn treeQueryMeta;

    /**
     * Interns the Vars and builds the keywords, symbols and metadata maps. It must run before
     * load, which dereferences these fields and would hit null otherwise. RT.var creates the
     * namespace and the Var if they are missing, and a newly created Var stays unbound until load
     * gives it a root.
     */
    public static void __init0() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsSymbol = ((AFn)(Object)Symbol.intern((String)null, "welsabex.server.persistence.sql-jobs-helper"));
        clojureCoreSymbol = ((AFn)(Object)Symbol.intern((String)null, "clojure.core"));
        collectTagsVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "collect-tags"));
        fileKeyword = ((Keyword)RT.keyword((String)null, "file"));
        columnKeyword = ((Keyword)RT.keyword((String)null, "column"));
        columnValue = Integer.valueOf(1);
        lineKeyword = ((Keyword)RT.keyword((String)null, "line"));
        collectTagsLine = Integer.valueOf(14);
        arglistsKeyword = ((Keyword)RT.keyword((String)null, "arglists"));
        // An arglists value is a list holding one vector of parameter symbols per arity; every
        // function here has a single arity, in this case (job row).
        collectTagsArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job"), (Object)Symbol.intern((String)null, "row") }) })));
        collectTagsMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, collectTagsArglists, columnKeyword, columnValue, lineKeyword, collectTagsLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        jobOutcomeVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "job-outcome"));
        jobOutcomeLine = Integer.valueOf(23);
        jobOutcomeArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job") }) })));
        jobOutcomeMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, jobOutcomeArglists, columnKeyword, columnValue, lineKeyword, jobOutcomeLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        fixJobOutcomeVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "fix-job-outcome"));
        fixJobOutcomeLine = Integer.valueOf(32);
        fixJobOutcomeArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job") }) })));
        fixJobOutcomeMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, fixJobOutcomeArglists, columnKeyword, columnValue, lineKeyword, fixJobOutcomeLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        normaliseJobVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "normalise-job"));
        normaliseJobLine = Integer.valueOf(37);
        normaliseJobArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job") }) })));
        normaliseJobMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, normaliseJobArglists, columnKeyword, columnValue, lineKeyword, normaliseJobLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        foldInTagsVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "fold-in-tags"));
        foldInTagsLine = Integer.valueOf(45);
        foldInTagsArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job-with-tags") }) })));
        foldInTagsMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, foldInTagsArglists, columnKeyword, columnValue, lineKeyword, foldInTagsLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        normaliseJobRowsVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "normalise-job-rows"));
        normaliseJobRowsLine = Integer.valueOf(50);
        normaliseJobRowsArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "job-rows") }) })));
        docKeyword = ((Keyword)RT.keyword((String)null, "doc"));
        // This map has the same layout as the others plus a :doc entry holding the docstring text.
        normaliseJobRowsMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, normaliseJobRowsArglists, columnKeyword, columnValue, docKeyword, "job-rows might include joins in to the tags table", lineKeyword, normaliseJobRowsLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        commitmentRecordVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "commitment-record"));
        commitmentRecordLine = Integer.valueOf(56);
        commitmentRecordArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "commitment-id"), (Object)Symbol.intern((String)null, "contract-id"), (Object)Symbol.intern((String)null, "agent") }) })));
        commitmentRecordMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, commitmentRecordArglists, columnKeyword, columnValue, lineKeyword, commitmentRecordLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        isTreeMemberVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "is-tree-member"));
        isTreeMemberLine = Integer.valueOf(62);
        // is-tree-member takes a connection as its first parameter, ahead of the tree and job ids.
        isTreeMemberArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "cnxn"), (Object)Symbol.intern((String)null, "tree-id"), (Object)Symbol.intern((String)null, "job-id") }) })));
        isTreeMemberMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, isTreeMemberArglists, columnKeyword, columnValue, lineKeyword, isTreeMemberLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        linksQueryVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "links-query"));
        linksQueryLine = Integer.valueOf(71);
        linksQueryArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "params") }) })));
        linksQueryMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, linksQueryArglists, columnKeyword, columnValue, lineKeyword, linksQueryLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
        treeQueryVar = ((Var)RT.var("welsabex.server.persistence.sql-jobs-helper", "tree-query"));
        treeQueryLine = Integer.valueOf(80);
        treeQueryArglists = (PersistentList.create((java.util.List)Arrays.asList(new Object[] { RT.vector(new Object[] { (Object)Symbol.intern((String)null, "tree-id") }) })));
        treeQueryMeta = ((AFn)RT.map(new Object[] { arglistsKeyword, treeQueryArglists, columnKeyword, columnValue, lineKeyword, treeQueryLine, fileKeyword, "welsabex/server/persistence/sql_jobs_helper.clj" }));
    }
    
    /**
     * Makes the namespace current, runs its loading step, then installs the functions. Each Var
     * first gets its metadata and then a fresh function instance as its root. Loading again
     * therefore replaces the earlier roots and metadata rather than merging with them.
     */
    public static void load() throws Exception {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        // Runs after in-ns, so this loading step executes with this namespace current and before
        // any Var here is bound.
        new sql_jobs_helper$loading__4910__auto__().invoke();
        // The two symbols differ, so this branch runs for this namespace. Its body runs inside an
        // STM transaction, which retries it if it conflicts with another transaction.
        if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new sql_jobs_helper$fn__5970());
        }
        collectTagsVar.setMeta((IPersistentMap)collectTagsMeta);
        collectTagsVar.bindRoot(new sql_jobs_helper$collect_tags());
        jobOutcomeVar.setMeta((IPersistentMap)jobOutcomeMeta);
        jobOutcomeVar.bindRoot(new sql_jobs_helper$job_outcome());
        fixJobOutcomeVar.setMeta((IPersistentMap)fixJobOutcomeMeta);
        fixJobOutcomeVar.bindRoot(new sql_jobs_helper$fix_job_outcome());
        normaliseJobVar.setMeta((IPersistentMap)normaliseJobMeta);
        normaliseJobVar.bindRoot(new sql_jobs_helper$normalise_job());
        foldInTagsVar.setMeta((IPersistentMap)foldInTagsMeta);
        foldInTagsVar.bindRoot(new sql_jobs_helper$fold_in_tags());
        normaliseJobRowsVar.setMeta((IPersistentMap)normaliseJobRowsMeta);
        normaliseJobRowsVar.bindRoot(new sql_jobs_helper$normalise_job_rows());
        commitmentRecordVar.setMeta((IPersistentMap)commitmentRecordMeta);
        commitmentRecordVar.bindRoot(new sql_jobs_helper$commitment_record());
        isTreeMemberVar.setMeta((IPersistentMap)isTreeMemberMeta);
        isTreeMemberVar.bindRoot(new sql_jobs_helper$is_tree_member());
        linksQueryVar.setMeta((IPersistentMap)linksQueryMeta);
        linksQueryVar.bindRoot(new sql_jobs_helper$links_query());
        treeQueryVar.setMeta((IPersistentMap)treeQueryMeta);
        treeQueryVar.bindRoot(new sql_jobs_helper$tree_query());
    }
    
    static {
        try {
            __init0();
            // Pushes thread bindings for the current namespace and this class's loader, so the
            // loading code resolves against them. The finally below pops them even if load throws,
            // so they never leak into the initializing thread.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("welsabex.server.persistence.sql_jobs_helper__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            // Any failure here aborts class initialization. The JVM then marks the class as
            // erroneous, and later uses of it fail with NoClassDefFoundError.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions escape the static initializer as they are
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so it can't fail, and the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
