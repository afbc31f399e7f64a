package zallavo.BQJCB102.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.utility.Stringhe;
import zallavo.BQJCB102.strutture.AnagPF;
import zallavo.BQJCB102.strutture.DatiF24;
import zallavo.BQJCB102.strutture.DatiPagamento;
import zallavo.BQJCB102.strutture.RigaErario;

/** Un pagamento F24 (modello A, un rigo Erario da 1.250,00) composto come in examples/ComponiF24.java, con la data di oggi o del primo giorno lavorativo dopo. */
public class F24DiProva {

	public static FactoryF24 componi() throws Exception {
		return new FactoryF24(dati("4001"));
	}

	/** I dati del pagamento, con il tributo dato sul rigo Erario. */
	public static DatiF24 dati(String tributo) throws Exception {
		AnagPF contribuente = new AnagPF("RSSMRA85T10H501O",
				"ROSSI;MARIO;M;10121985;ROMA;RM;ROMA;RM;VIA APPIA NUOVA 10;00183;0612345678;;");
		DatiPagamento pagamento = new DatiPagamento();
		pagamento.setContribuente(contribuente, false);
		pagamento.setTipoModello("A");
		pagamento.setDataVersamento(primoGiornoLavorativo());
		RigaErario irpef = new RigaErario();
		irpef.setCodTributo(tributo);
		irpef.setAnnoRif("2025");
		irpef.setDebito("000000000125000");
		pagamento.addRiga(irpef);
		pagamento.setSaldoFinale(125000);

		DatiF24 dati = new DatiF24();
		dati.setFlagOrigine(Origine.F24OnLine);
		dati.setFornitore(contribuente);
		dati.getPagamenti().add(pagamento);
		return dati;
	}

	/** Da oggi in avanti, perche' una data gia' passata il controllo la segnala (W). */
	private static String primoGiornoLavorativo() {
		SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
		Calendar giorno = Calendar.getInstance();
		while (!Stringhe.isDateOk(formato.format(giorno.getTime()), "GGMMAAAA", true))
			giorno.add(Calendar.DAY_OF_YEAR, 1);
		return formato.format(giorno.getTime());
	}
}
