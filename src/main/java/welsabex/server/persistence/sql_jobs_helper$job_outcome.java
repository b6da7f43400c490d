package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** job-outcome: the job's :outcome as a keyword, or nil when it has none. */
public final class sql_jobs_helper$job_outcome extends AFunction {
    public static final Var keywordVar = RT.var("clojure.core", "keyword");
    public static final Keyword outcomeKeyword = RT.keyword(null, "outcome");

    public Object invoke(Object job) {
        Object outcome = RT.get(job, outcomeKeyword);
        // A stored string such as "success" becomes :success. A missing or nil :outcome gives nil.
        return outcome == null ? null : keywordVar.invoke(outcome);
    }
}
