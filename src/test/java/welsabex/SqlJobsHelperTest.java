/*
 * Exercises the sql-jobs-helper functions through their Clojure Vars against a PostgreSQL
 * database. A single setup requires the namespace, runs the schema and deletes rows from earlier
 * runs; each test then inserts its own rows and compares what the helpers build or return. Every
 * id and tree id the tests insert starts with test-, which is what the cleanup patterns match. The
 * last test uses no database.
 */
package welsabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.InputStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 4 through the namespace's Vars, against the PostgreSQL of JDBC_DATABASE_URL. */
class SqlJobsHelperTest {
    static final String NS = "welsabex.server.persistence.sql-jobs-helper";
    /**
     * Connection spec shared by every test; loadSchema sets it before any test runs.
     */
    static Object db;

    static IFn jdbc(String name) {
        return Clojure.var("clojure.java.jdbc", name);
    }

    /**
     * Vars of the helper namespace are only bound once loadSchema has required it.
     */
    static IFn helper(String name) {
        return Clojure.var(NS, name);
    }

    /**
     * rows is Clojure source for a vector of maps, read and inserted in one insert-multi! call;
     * the table name is passed as a keyword.
     */
    static void insert(String table, String rows) {
        jdbc("insert-multi!").invoke(db, RT.keyword(null, table), Clojure.read(rows));
    }

    @BeforeAll
    static void loadSchema() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // Without JDBC_DATABASE_URL the tests use a local database on the default PostgreSQL port.
        String url = System.getenv().getOrDefault("JDBC_DATABASE_URL", "jdbc:postgresql://localhost:5432/test?user=postgres");
        db = RT.map(RT.keyword(null, "connection-uri"), url);
        try (InputStream schema = SqlJobsHelperTest.class.getResourceAsStream("/welsabex/server/persistence/schema.sql")) {
            // The whole schema file is sent as one SQL string through a single execute! call.
            jdbc("execute!").invoke(db, RT.vector(new String(schema.readAllBytes(), "UTF-8")));
        }
        // Rows left by an earlier run of these tests.
        jdbc("execute!").invoke(db, RT.vector("DELETE FROM links WHERE tree_id LIKE ?", "test-%"));
        // test-% matches every id the tests insert, so only their own rows are removed.
        jdbc("execute!").invoke(db, RT.vector("DELETE FROM tags WHERE job_id LIKE ?", "test-%"));
        jdbc("execute!").invoke(db, RT.vector("DELETE FROM jobs WHERE id LIKE ?", "test-%"));
        jdbc("execute!").invoke(db, RT.vector("DELETE FROM commitments WHERE id LIKE ?", "test-%"));
    }

    @Test
    void readsATreesJobs() {
        // test-d sits in another tree, so tree-query must leave out it and its tag z; test-b's
        // string outcome should come back as :success.
        insert("jobs", "[{:id \"test-a\" :tree_id \"test-tree\"} {:id \"test-b\" :tree_id \"test-tree\" :outcome \"success\"}"
                + " {:id \"test-c\" :tree_id \"test-tree\"} {:id \"test-d\" :tree_id \"test-other-tree\"}]");
        // test-a's two tags give it two joined rows; test-b and test-c have none, so the LEFT JOIN
        // yields one row each with tag nil.
        insert("tags", "[{:job_id \"test-a\" :tag \"x\"} {:job_id \"test-a\" :tag \"y\"} {:job_id \"test-d\" :tag \"z\"}]");
        Object rows = jdbc("query").invoke(db, helper("tree-query").invoke("test-tree"));
        // Jobs come back in jobs.id order, and the nil tag rows end as empty sets.
        assertEquals(Clojure.read("[{:id \"test-a\" :tree_id \"test-tree\" :outcome nil :tags #{\"x\" \"y\"}}"
                + " {:id \"test-b\" :tree_id \"test-tree\" :outcome :success :tags #{}}"
                + " {:id \"test-c\" :tree_id \"test-tree\" :outcome nil :tags #{}}]"),
                helper("normalise-job-rows").invoke(rows));
    }

    @Test
    void checksTreeMembership() {
        insert("jobs", "[{:id \"test-member\" :tree_id \"test-member-tree\"} {:id \"test-stranger\" :tree_id \"test-stranger-tree\"}]");
        assertEquals(true, helper("is-tree-member").invoke(db, "test-member-tree", "test-member"));
        // test-stranger exists but in another tree, so the id and tree_id condition finds no row
        // and the result is false.
        assertEquals(false, helper("is-tree-member").invoke(db, "test-member-tree", "test-stranger"));
    }

    @Test
    void queriesLinks() {
        insert("jobs", "[{:id \"test-p\" :tree_id \"test-links\"} {:id \"test-q\" :tree_id \"test-links\"} {:id \"test-r\" :tree_id \"test-links\"}]");
        // Links are inserted out of order so the ORDER BY in links-query shows in the result.
        insert("links", "[{:tree_id \"test-links\" :parent_id \"test-q\" :child_id \"test-r\"}"
                + " {:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-r\"}"
                + " {:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-q\"}]");
        // With nil params no key is present, so the query has no WHERE and returns every link;
        // containsAll allows for other rows already in the table.
        Object all = jdbc("query").invoke(db, helper("links-query").invoke(null));
        assertTrue(((List<?>)all).containsAll((List<?>)Clojure.read("[{:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-q\"}"
                + " {:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-r\"}"
                + " {:tree_id \"test-links\" :parent_id \"test-q\" :child_id \"test-r\"}]")));
        // :outcome is not one of the three keys and :child-id is absent, so the query becomes
        // WHERE tree_id = ? AND parent_id = ? with values test-links and test-p.
        Object params = Clojure.read("{:tree-id \"test-links\" :parent-id \"test-p\" :outcome \"ignored\"}");
        // Sorted by parent_id then child_id, test-q comes before test-r.
        assertEquals(Clojure.read("[{:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-q\"}"
                + " {:tree_id \"test-links\" :parent_id \"test-p\" :child_id \"test-r\"}]"),
                jdbc("query").invoke(db, helper("links-query").invoke(params)));
    }

    @Test
    void recordsACommitment() {
        jdbc("insert!").invoke(db, RT.keyword(null, "commitments"),
                helper("commitment-record").invoke("test-commitment", "test-contract", "test-agent"));
        assertEquals(Clojure.read("[{:id \"test-commitment\" :contract_id \"test-contract\" :agent \"test-agent\"}]"),
                jdbc("query").invoke(db, RT.vector("SELECT id, contract_id, agent FROM commitments WHERE id = ?", "test-commitment")));
    }

    @Test
    void normalisesRowsThatAreNotAdjacentOrHaveNoTags() {
        // Job 1's rows are not adjacent and job 2's tag is nil; collect-tags skips the nil, and
        // normalise-job's set turns the missing :tags into #{}.
        Object rows = Clojure.read("[{:id \"1\" :tag \"x\"} {:id \"2\" :tag nil} {:id \"1\" :tag \"y\"}]");
        assertEquals(Clojure.read("[{:id \"1\" :outcome nil :tags #{\"x\" \"y\"}} {:id \"2\" :outcome nil :tags #{}}]"),
                helper("normalise-job-rows").invoke(rows));
        // A string outcome becomes a keyword, and a job with no :tags key still gets an empty set.
        assertEquals(Clojure.read("{:id \"3\" :outcome :failure :tags #{}}"),
                helper("normalise-job").invoke(Clojure.read("{:id \"3\" :outcome \"failure\"}")));
    }
}
