/*
 * Contract for a record exposing its type, code, serialised data and change flag.
 */
package zallavo.BQJCB102.strutture;

public interface Anagrafica {

	public boolean	isModificato();
	public void		setModificato(boolean value);
	public String 	getTipoSoggetto();
	public String 	getCodiceFiscale();
	public String 	getDati();

}
