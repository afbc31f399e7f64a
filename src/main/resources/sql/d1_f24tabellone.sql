-- Tabella delle tabelle di riferimento, letta da CfgOracleReader:
-- d1_key_ark e' la chiave data da CfgOracleReader.getTipo, d1_record una riga della tabella .cfg.
CREATE TABLE d1_f24tabellone (
	d1_key_ark VARCHAR(10) NOT NULL,
	d1_record VARCHAR(4000) NOT NULL
);
