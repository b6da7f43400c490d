CREATE TABLE IF NOT EXISTS jobs (
    id text PRIMARY KEY,
    tree_id text NOT NULL,
    outcome text
);

CREATE TABLE IF NOT EXISTS tags (
    job_id text NOT NULL REFERENCES jobs (id),
    tag text NOT NULL,
    PRIMARY KEY (job_id, tag)
);

CREATE TABLE IF NOT EXISTS links (
    tree_id text NOT NULL,
    parent_id text NOT NULL REFERENCES jobs (id),
    child_id text NOT NULL REFERENCES jobs (id)
);

CREATE TABLE IF NOT EXISTS commitments (
    id text PRIMARY KEY,
    contract_id text NOT NULL,
    agent text NOT NULL
);
