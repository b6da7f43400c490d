/*
 * Collapses the flat job-and-tag rows of a joined query into one job map per id: rows are grouped
 * by :id, each group is folded into its first row by fold-in-tags, and that result goes through
 * normalise-job.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * normalise-job-rows: one normalised job per distinct :id, in the order the ids first appear; a
 * job's rows need not be adjacent.
 */
public final class sql_jobs_helper$normalise_job_rows extends AFunction {
    public static final Var groupByVar = RT.var("clojure.core", "group-by");
    public static final Var distinctVar = RT.var("clojure.core", "distinct");
    public static final Var mapVar = RT.var("clojure.core", "map");
    public static final Var foldInTagsVar = RT.var("welsabex.server.persistence.sql-jobs-helper", "fold-in-tags");
    public static final Var normaliseJobVar = RT.var("welsabex.server.persistence.sql-jobs-helper", "normalise-job");
    public static final Keyword idKeyword = RT.keyword(null, "id");

    public Object invoke(Object jobRows) {
        // group-by keeps each id's rows in their input order, so fold-in-tags starts from that
        // id's first row.
        Object rowsById = groupByVar.invoke(idKeyword, jobRows);
        IPersistentVector jobs = PersistentVector.EMPTY;
        // Walking the distinct ids instead of the group-by map fixes the output order; rows with
        // ids 1, 2, 1 give job 1 then job 2, with job 1 holding the tags of rows one and three,
        // and empty input gives [].
        for (ISeq ids = RT.seq(distinctVar.invoke(mapVar.invoke(idKeyword, jobRows))); ids != null; ids = ids.next()) {
            jobs = jobs.cons(normaliseJobVar.invoke(foldInTagsVar.invoke(RT.get(rowsById, ids.first()))));
        }
        return jobs;
    }
}
