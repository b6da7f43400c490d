/*
 * Builds one row map whose keys are the commitments table's snake_case column names, so id,
 * contract_id and agent go straight to their columns; the three arguments pass through unchanged,
 * nil included, as the values.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** commitment-record: a row of the commitments table, for clojure.java.jdbc's insert!. */
public final class sql_jobs_helper$commitment_record extends AFunction {
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword contractIdKeyword = RT.keyword(null, "contract_id");
    public static final Keyword agentKeyword = RT.keyword(null, "agent");

    public Object invoke(Object commitmentId, Object contractId, Object agent) {
        return RT.map(idKeyword, commitmentId, contractIdKeyword, contractId, agentKeyword, agent);
    }
}
