/*
 * Builds one model-A F24 payment for a single taxpayer, with one row each in the Erario, Regioni
 * and Enti sections. It wraps the payment in a DatiF24 and gives it to FactoryF24, which runs
 * getF24Corretto, firma and salva in that order and then prints the summary. Row debits and the
 * final balance are in cents.
 */
import talvalix.BQJAA000.models.Origine;
import zallavo.BQJCB102.strutture.AnagPF;
import zallavo.BQJCB102.strutture.DatiF24;
import zallavo.BQJCB102.strutture.DatiPagamento;
import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.utility.FactoryF24;

/**
 * Esempio: compone un pagamento F24 (modello A, sezioni Erario, Regioni e IMU) dai dati,
 * lo controlla, lo firma e lo salva nel file indicato.
 */
public class ComponiF24 {

	public static void main(String[] args) throws Exception {
		// With no argument the output goes to F24.txt in the working directory.
		String nomeFile = (args.length > 0) ? args[0] : "F24.txt";

		AnagPF contribuente = new AnagPF("RSSMRA85T10H501O",
				"ROSSI;MARIO;M;10121985;ROMA;RM;ROMA;RM;VIA APPIA NUOVA 10;00183;0612345678;;");

		DatiPagamento pagamento = new DatiPagamento();
		pagamento.setContribuente(contribuente, false);
		pagamento.setTipoModello("A");
		pagamento.setDataVersamento("16122026");

		RigaErario irpef = new RigaErario();
		irpef.setCodTributo("4001");
		irpef.setAnnoRif("2025");
		// The debit is a 15-digit string of cents: this one is 125000, shown as 1.250,00.
		irpef.setDebito("000000000125000");
		pagamento.addRiga(irpef);

		RigaRegioni addizionale = new RigaRegioni();
		addizionale.setCodRegione("08");
		addizionale.setCodTributo("3801");
		addizionale.setAnnoRif("2025");
		addizionale.setDebito("000000000018050");
		pagamento.addRiga(addizionale);

		RigaEnti imu = new RigaEnti();
		imu.setCodEnte("H501");
		imu.setCodTributo("3918");
		imu.setAnnoRif("2026");
		imu.setNumImmobili("001");
		imu.setChkSaldo(true);
		imu.setDebito("000000000043000");
		pagamento.addRiga(imu);

		// Set by hand to the sum of the three row debits: 125000 + 18050 + 43000 = 186050 cents,
		// or 1.860,50.
		pagamento.setSaldoFinale(125000 + 18050 + 43000);

		DatiF24 dati = new DatiF24();
		dati.setFlagOrigine(Origine.F24OnLine);
		// The same taxpayer record also serves as the supplier.
		dati.setFornitore(contribuente);
		dati.getPagamenti().add(pagamento);

		FactoryF24 f24 = new FactoryF24(dati);
		// Its return value is discarded, and the call runs before signing.
		f24.getF24Corretto();
		f24.firma();
		System.out.println("Firmato: " + f24.isFirmato());
		f24.getF24().salva(nomeFile);
		System.out.println("Salvato '" + nomeFile + "'.");
		System.out.print(f24.getRiepilogo());
	}
}
