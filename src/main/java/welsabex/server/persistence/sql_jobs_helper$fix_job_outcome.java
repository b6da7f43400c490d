/*
 * Sets a job map's :outcome to what job-outcome returns, so a string outcome read from the
 * database becomes a keyword, and a job without one gets an explicit :outcome nil.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** fix-job-outcome: job with :outcome replaced by its job-outcome. */
public final class sql_jobs_helper$fix_job_outcome extends AFunction {
    public static final Var jobOutcomeVar = RT.var("welsabex.server.persistence.sql-jobs-helper", "job-outcome");
    public static final Keyword outcomeKeyword = RT.keyword(null, "outcome");

    public Object invoke(Object job) {
        return RT.assoc(job, outcomeKeyword, jobOutcomeVar.invoke(job));
    }
}
