/*
 * Base for the configuration records: each instance splits one semicolon-separated line field by
 * field with getNextField and keeps in corretto whether the line was usable.
 */
package zallavo.BQJCB102.strutture;

public abstract class StrCfgRecord {
	/**
	 * Cursor shared by successive getNextField calls, so subclasses must read fields in line order
	 * from the same string.
	 */
	private int idxParser = 0;
	/**
	 * Set true at the first read of a non-empty line and only cleared afterwards, when a mandatory
	 * field comes back empty.
	 */
	private boolean corretto = false;
	
	public boolean isCorretto() {
		return this.corretto;
	}
	
	/**
	 * Returns the trimmed text up to the next ';' or the line end, and "" once the line is used
	 * up; for "A; B ;;" the calls give "A", "B", "", then "".
	 */
	protected String getNextField(String record, boolean obbligatorio) {
		String field = "";
		
		if (this.idxParser < record.length()) {
			if (this.idxParser == 0) {
				this.corretto = true;
			}
			
			int idx = record.indexOf(";", this.idxParser);
			if (idx == -1) {
				idx = record.length();
			}
			
			field = record.substring(this.idxParser, idx).trim();
			this.idxParser = idx + 1;
		}
		
		if ((field.length() == 0) && (obbligatorio)) {
			this.corretto = false;
		}
		
		return field;
	}
	
	public abstract String toString();
}
