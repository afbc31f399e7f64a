/*
 * Keeps process-wide state for a desktop application: the registered Application, its working root
 * folder, and a properties file of per-application settings in the temporary directory. initialize
 * registers the application, resolves the root folder through setRootPath (own stored property,
 * own Windows registry value, values of other applications sharing the same folder name, then a
 * folder chooser), writes path, title, version and installed to the properties file, and only then
 * stores the application. The other helpers resolve resources against the root folder before the
 * class path, create subfolders, manage file-type icons, and read, write and delete Windows
 * registry values through RegUtil, returning early when not on Windows. Every public method is
 * static, and several are synchronized on the class.
 */
package talvalix.utility;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A single lazily created instance holds the application and its root path, while the
 * configuration file, the loaded properties and the platform flags are static caches filled on
 * first use and never reset.
 */
public class Context {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 3849792296188616152L;

	/**
	 * When true, most methods print their inputs, native return codes and stack traces to standard
	 * output; set it before initialize to also get the dump of all system properties.
	 */
	public static boolean onDebug = false;
	
	/**
	 * Created by getInstance on its first call and kept for the life of the process.
	 */
	private static Context _ctx = null;
	
	/**
	 * Cached by getFileCfg on first use.
	 */
	private static File 	_fileCfg			 = null;
	/**
	 * Null until onWindows first reads os.name.
	 */
	private static Boolean 	_onWindows 			 = null;
	/**
	 * Null until onPcAgenziaEntrate reads the registry once; a false result is cached too, so the
	 * registry is not read again.
	 */
	private static Boolean 	_onPcAgenziaEntrate 	 = null;
	/**
	 * Loaded once by getConfigProperies; each setPersistentProperty changes this in-memory copy
	 * and, when asked to save, rewrites the whole file from it.
	 */
	private static Properties 	_properties 		 = null;
	
	/**
	 * Set by initialize only after the root path and properties are written, so getMainApplication
	 * still sees null while that work runs.
	 */
	private Application _appl = null;
	/**
	 * Once non-null, setRootPath returns at once and getRootPath returns it unchanged;
	 * getResource, makeSubFolders and setFilesIcon build their paths on it.
	 */
	private String applRootPath = null; 

	/**
	 * Lazily creates the single instance; the synchronized static methods that call it share the
	 * class lock.
	 */
	private static Context getInstance() {
		if (_ctx == null) {
			_ctx = new Context();
		}
		return _ctx;
	}
	
	private Application getAppl() {
		return _appl;
	}

	private void setAppl(Application appl) {
		_appl = appl;
	}

	private String getApplRootPath() {
		return applRootPath;
	}

	private void setApplRootPath(String applRootPath) {
		this.applRootPath = applRootPath;
	}
	
	/**
	 * Order matters: the application is registered before setRootPath because setRootPath looks up
	 * registry key names in the catalogue by applId, and setAppl runs last so the application only
	 * counts as initialized once its root and properties exist.
	 */
	public static synchronized void initialize(Application appl) {
		
		if (onDebug) {
			Properties p = System.getProperties();
			Enumeration<Object> keys = p.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement().toString();
				String value = p.get(key).toString();
				System.out.println(key + ": " + value);
			}
			System.out.println("$$$ java.library.path=" + System.getProperties().get("java.library.path"));
			System.out.println("$$$ java.ext.dirs=" + System.getProperties().get("java.ext.dirs"));
		}
		
		// An existing catalogue entry with the same applId is kept; the passed object is not
		// added, yet it is still the one stored by setAppl, while setRootPath uses the catalogue
		// entry.
		Application oldAppl = CatalogoApplicazioni.getApplication(appl.applId);
		if (oldAppl == null) {
			CatalogoApplicazioni.addApplication(appl);
		}
		getInstance().setRootPath(appl.applId, appl.defaultFolderName);
		
		// Only the last call saves, so the file is written once with all four values; an empty or
		// null root path, title or version removes its key instead of storing it.
		setPersistentProperty(appl.applId, "path"     , getRootPath(), false);
		setPersistentProperty(appl.applId, "title"    , appl.title   , false);
		setPersistentProperty(appl.applId, "version"  , appl.version , false);
		setPersistentProperty(appl.applId, "installed", "TRUE"       , true );
		
		getInstance().setAppl(appl);
	}

	/**
	 * Builds an Application from the given values and delegates to initialize(Application).
	 */
	public static synchronized void initialize (String applId, String titolo, String versione, Date data, String defaultFolderName) {
		initialize(new Application(applId, defaultFolderName, titolo, versione, data));
	}

	/**
	 * Builds an Application from id, version and date with that class's own defaults and delegates
	 * to initialize(Application).
	 */
	public static synchronized void initialize (String applId, String versione, Date date) {
		initialize(new Application(applId, versione, date));
	}
	
	/**
	 * Tries each source in turn and stops at the first folder that exists and is readable and
	 * writable; if none qualifies, it asks the user through a folder chooser, or ends the process
	 * when the user cancels or gives up.
	 */
	private void setRootPath(String applId, String default_Path) {
		
		if (this.getApplRootPath() != null) {
			return;
		}
		
		// Outside Web Start and with a runtime name not starting with "Java(TM)" nothing is
		// resolved here; getRootPath then falls back to user.dir.
		if (!(onJws() || onJSE())) {
			return;
		}
		
		// True when the path came from another application or from the chooser, so this
		// application's own registry value is written to match; false when it came from its own
		// property or registry value.
		boolean alignWindowsRegistry = false;
		
		try {
			if (onDebug) {
				System.out.println("Impostazione root di contesto per l'applicazione '" + applId + "'.");
			}
			
			Application myAppl = CatalogoApplicazioni.getApplication(applId);
			
			// First source: the "path" property stored for this applId in the configuration file.
			this.setApplRootPath(getPersistentProperty(applId, "path"));
			
			// -2147483646 = HKEY_LOCAL_MACHINE
			if (onWindows() && this.getApplRootPath() == null) {
				this.setApplRootPath(getWindowsRegistryValue (-2147483646, myAppl.winRegPathRegKey, myAppl.winRegPathVarName));
			}
			
			if (this.getApplRootPath() == null) {
				if (onDebug) {
					System.out.println("Tentativo di recupero della cartella d'installazione '" + default_Path + "' tramite le altre applicazioni con sui viene condivisa la cartella di lavoro.");
				}
				
				// Applications sharing the default folder name; null means no other application
				// shares it.
				Application[] suite  = CatalogoApplicazioni.getSharing(default_Path);
				if (suite != null) {
					
					// Skips its own applId, whose property was already tried; the first other
					// application with a stored path wins, in array order.
					for (int a=0; a<suite.length; a++) {
						if (!applId.equals(suite[a].applId)) {
							this.setApplRootPath(getPersistentProperty(suite[a].applId, "path"));
							if (this.getApplRootPath() != null) {
								break;
							}
						}
					}
					
					// Registry values of the other applications are tried only after all of their
					// stored properties.
					if (onWindows() && this.getApplRootPath() == null) {
						for (int a=0; a<suite.length; a++) {
							if (!applId.equals(suite[a].applId)) {
								this.setApplRootPath(getWindowsRegistryValue (-2147483646, suite[a].winRegPathRegKey, suite[a].winRegPathVarName));
								if (this.getApplRootPath() != null) {
									break;
								}
							}
						}
					}
					
					if (this.getApplRootPath() != null) {
						alignWindowsRegistry = true;
					}
				
				} else if (onDebug) {
					System.out.println("La cartella d'installazione '" + default_Path + "' non \ufffd condivisa.");
				}
			}
			
			// A path from any source is kept only if the folder exists and is readable and
			// writable; otherwise it is cleared and the chooser is used, so a stored path to a
			// deleted folder leads to the dialog.
			if (this.getApplRootPath() != null && this.getApplRootPath().length() > 0) {
				File folder = new File(this.getApplRootPath());
				if (folder.exists() && folder.canRead() && folder.canWrite()) {
					if (alignWindowsRegistry) {
						setWindowsRegistryValue(-2147483646, myAppl.winRegPathRegKey, myAppl.winRegPathVarName, this.getApplRootPath());
					}
					createShortcut();
					return;
				}
				this.setApplRootPath(null);
			}
			
			// From here the path always comes from the chooser, so on Windows the registry is
			// always written afterwards.
			if (onWindows()) {
				alignWindowsRegistry = true;
			}
			
			// Normalises the suggested folder name to the platform separator and drops one
			// trailing separator. For example, "Talvalix/F24/" becomes "Talvalix\F24" on Windows.
			String defaultFolderName = (default_Path == null ? "" : default_Path.trim());
			
			if (File.separator.equals("\\") && defaultFolderName.indexOf ("/") > -1) {
				defaultFolderName = defaultFolderName.replace('/', '\\');
			}
			if (File.separator.equals("/") && defaultFolderName.indexOf ("\\") > -1) {
				defaultFolderName = defaultFolderName.replace('\\', '/');
			}
			if (defaultFolderName.endsWith (File.separator)) {
				defaultFolderName = defaultFolderName.substring(0, defaultFolderName.length() - 1);
			}
			
			// Parent of the suggested folder: the user's home, or a drive root on Windows; for
			// example "Talvalix\F24" with "C:" gives the start folder "C:\Talvalix\F24\".
			String defaultPath = System.getProperty("user.home");
			
			if (onWindows()) {
				
				try {
					// Sets the system look and feel before the chooser is shown; any failure keeps
					// the current look and feel.
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				} catch (Exception e) { }
	    
				if (onPcAgenziaEntrate()) {
					defaultPath = "E:";
				} else {
					defaultPath = "C:";
				}
			}
			
			// fld keeps only the last path segment, for example "F24" from "Talvalix\F24". A chosen
			// folder that does not end with this name, compared case-insensitively, triggers a
			// confirmation.
			String fld = defaultFolderName;
			if (fld.lastIndexOf(File.separator) > -1) {
				fld = fld.substring(fld.lastIndexOf(File.separator) + 1);
			}
			
			File currentDir = new File(defaultPath + File.separator + defaultFolderName + File.separator);
			if (onDebug) {
				System.out.println("Cartella di DEFAULT: " + currentDir.getAbsolutePath());
			}
			
			JFileChooser fc = new JFileChooser(currentDir.getAbsolutePath());
			fc.setMultiSelectionEnabled (false);
			fc.setFileSelectionMode (JFileChooser.DIRECTORIES_ONLY);
			fc.setDialogTitle("Selezionare la cartella di lavoro");
			fc.setCurrentDirectory(currentDir);
			fc.setSelectedFile (currentDir);
			
			// Repeats until a usable folder is chosen: Cancel ends the process with status -1,
			// answering No to the name warning reopens the chooser, and a folder that cannot be
			// created or is not readable and writable asks whether to pick again, where any answer
			// but Yes ends the process with status 0.
			while (true) {
				int returnVal = fc.showOpenDialog(null);
			
				if (returnVal == JFileChooser.CANCEL_OPTION) {
					System.exit(-1);
				}
			
				this.setApplRootPath (fc.getSelectedFile().getAbsolutePath());
				
				String msg = "";
				
				if (!this.getApplRootPath().toUpperCase().endsWith(fld.toUpperCase())) {
					msg = "Attenzione! Il nome consigliato per la cartella d'installazione \ufffd\n'" +
						  defaultFolderName + "', desideri comunque utilizzare la cartella\n" +
						  "'" + this.getApplRootPath() + "' ?";
					
					if (JOptionPane.showConfirmDialog (null, msg, "Selezione cartella di destinazione", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
						continue;
					}
				}
				
				File folder = new File(this.getApplRootPath());
				// mkdirs also creates missing parents, so a folder that does not exist yet is
				// accepted once it is created and is readable and writable.
				if ( (folder.exists() || folder.mkdirs()) && folder.canRead() && folder.canWrite()) {
					break;
				}
				
				msg = "Attenzione! L'applicazione non ha i privilegi necessari\n" +
					  "per scrivere sul percorso selezionato.\n" +
					  "\n" +
					  "Desideri selezionare una nuova cartella di lavoro?";				
				if (JOptionPane.showConfirmDialog (null, msg, "Selezione cartella di destinazione", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					System.exit(0);
					break;
				}
				folder = null;
			}
			
			// Stores the chosen folder under this application's own registry key, so the next
			// start finds it through the second source.
			if (alignWindowsRegistry) {
				setWindowsRegistryValue(-2147483646, myAppl.winRegPathRegKey, myAppl.winRegPathVarName, this.getApplRootPath());
			}
			createShortcut();
			
		} finally {
			// Runs on every exit path, including the early returns, and prints whatever path was
			// resolved.
			if (onDebug) {
				System.out.println("Context Root: [" + this.getApplRootPath() + "]");
			}
		}
		
	}
	
	/**
	 * Only under Web Start, with a version string that compares at least "javaws-1.6.0_18" as a
	 * String, asks the JNLP integration service for desktop and menu shortcuts; every failure is
	 * swallowed and printed only in debug mode.
	 */
	private static void createShortcut() {
		
		if (onDebug) {
			System.out.println("Creazione SHORTCUT");
		}
		
		if (onJws() && getJwsVersion().compareTo("javaws-1.6.0_18") >= 0) {
			try {
				if (onDebug) {
					System.out.println("Creazione SHORTCUT - INIZIO");
				}
				
				// The JNLP service is reached by reflection, so this class needs no JNLP API at
				// compile time; a missing class or method ends in the Throwable handler below.
				Class<?> sm = Class.forName("javax.jnlp.ServiceManager");
			    Method lookup = sm.getMethod("lookup", String.class);
			    Object integrationService = lookup.invoke(null, "javax.jnlp.IntegrationService");
			    Method hasDesktopShortcut, hasMenuShortcut, requestShortcut;
			    Boolean rc1, rc2;
			    
			    String desktop = null;
			    String subMenu = null;
			    
				// The launching JNLP file decides which shortcuts to ask for: a desktop element
				// enables the desktop shortcut, and the submenu attribute of the first menu
				// element names the menu; a parse failure leaves both null, so nothing is
				// requested.
				String fileName = System.getProperty("jnlpx.origFilenameArg");
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(fileName);
					
					DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
					// External entities and the external DTD are switched off, so parsing reads
					// only the local JNLP file.
					fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
					fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					fact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			    	DocumentBuilder docBuild = fact.newDocumentBuilder();
			    	Document doc = docBuild.parse(fis);
					
					Element root = doc.getDocumentElement();
					
					NodeList nList = null;
					
					nList = root.getElementsByTagName("desktop");
					if (nList != null && nList.getLength() > 0) {
						desktop = "SI";
					}
					
					nList = root.getElementsByTagName("menu");
					if (nList != null && nList.getLength() > 0) {
						NamedNodeMap nMap = nList.item(0).getAttributes();
						for (int i=0; i<nMap.getLength(); i++) {
							Node n = nMap.item(i);
							if (n.getNodeName().equals("submenu")) {
								subMenu = n.getNodeValue();
							}
						}
					}
					
				} catch (Exception e) {
					if (onDebug) {
						e.printStackTrace();
					}
				} finally {
					try {if (fis != null) fis.close();} catch (Exception e) {}
				}
				
				// A shortcut is requested only when the JNLP declares it and the service reports
				// it does not exist yet; for example, desktop declared and present with menu
				// declared and absent gives requestShortcut(false, true, subMenu).
				Boolean creaDesktopShortcut = new Boolean(false);
				Boolean creaMenuShortcut = new Boolean(false);
				
				if (desktop != null) {
					if (onDebug) {
						System.out.println("desktop=" + desktop);
					}
					hasDesktopShortcut = integrationService.getClass().getMethod("hasDesktopShortcut");
					rc1 = ((Boolean)hasDesktopShortcut.invoke(integrationService)).booleanValue();
					if (onDebug) {
						System.out.println("hasDesktopShortcut? " + rc1.booleanValue());
					}
					creaDesktopShortcut = new Boolean (!rc1.booleanValue());
				}
				if (subMenu != null) {
					if (onDebug) {
						System.out.println("subMenu=" + subMenu);
					}
					hasMenuShortcut = integrationService.getClass().getMethod("hasMenuShortcut");
					rc2 = ((Boolean)hasMenuShortcut.invoke(integrationService)).booleanValue();
					if (onDebug) {
						System.out.println("hasMenuShortcut? " + rc2.booleanValue());
					}
					creaMenuShortcut = new Boolean (!rc2.booleanValue());
				}
				
				if (creaDesktopShortcut || creaMenuShortcut) {
					// The parameter types are primitive booleans; reflection unboxes the Boolean
					// arguments passed below.
					requestShortcut = integrationService.getClass().getMethod("requestShortcut", new Class[] {
								        Boolean.TYPE, 
								        Boolean.TYPE, 
								        String.class
								    });
				    requestShortcut.invoke(integrationService, new Object[] {
				        creaDesktopShortcut, 
				        creaMenuShortcut, 
				        subMenu
				    });
				}
				
				if (onDebug) {
					System.out.println("Creazione SHORTCUT - FINE");
				}
			} catch (Throwable t) {
				if (onDebug) {
					System.out.println("Creazione SHORTCUT - ERRORE");
				}
				if (onDebug) {
					t.printStackTrace();
				}
			}
		}
	}

	/**
	 * Under Web Start an unresolved path is an error; elsewhere it falls back to user.dir and
	 * caches it, so calling this before initialize fixes the root and makes the later setRootPath
	 * return at once.
	 */
	public static synchronized String getRootPath() {
		if (getInstance().getApplRootPath() == null) {
			if (onJws()) {
				throw new RuntimeException("Oggetto Context non inizializzato!");
			}
			getInstance().setApplRootPath (System.getProperty("user.dir"));
		}
		return getInstance().getApplRootPath();
	}
	
	/**
	 * Before initialize it only recovers when the outermost stack frame's class name contains
	 * ".ECLIPSE."; it then picks an application id from the upper-cased working directory, the
	 * first matching test in order winning, e.g. "/ws/F24EP_main" gives "F24EP", and initializes
	 * with it.
	 */
	public static Application getMainApplication () {
		
		Application appl = getInstance().getAppl();
		
		if (appl == null) {

			// The last element is the bottom of the current thread's stack, the frame that started
			// the thread.
			StackTraceElement[] trace = (new Throwable()).getStackTrace();
			if (trace[trace.length - 1].getClassName().toUpperCase().indexOf(".ECLIPSE.") > -1) {

				String home = System.getProperty("user.dir").toUpperCase();
				if (home.indexOf("F24EP_") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("F24EP"));
				} else if (home.indexOf("F24INTERMEDIARI_") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("F24Interm"));
				} else if (home.indexOf("_AGCM_") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("BrowserF24_AGCM"));
				} else if (home.indexOf("BROWSERICI_") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("BrowserF24"));
				} else if (home.indexOf("VISUALIZZATORE_CSSN_RC_") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("BrowserCSSN_RC_AUTO"));
				} else if (home.indexOf("") > -1) {
					Context.initialize(CatalogoApplicazioni.getApplication("StmAttiBollo"));
				} else {
					Context.initialize(CatalogoApplicazioni.getApplication("F24OnLine"));
				}
				appl = getInstance().getAppl();
			}
		}
		
		if (appl == null) {
			throw new RuntimeException("Oggetto Context non inizializzato!");
		}
		return appl;
	}
	
	/**
	 * Web Start is detected only by the presence of the jnlpx.home system property.
	 */
	public static boolean onJws() {
		return System.getProperty("jnlpx.home") != null;
	}
	
	/**
	 * True when java.runtime.name starts with "Java(TM)"; setRootPath resolves a root only when
	 * this or onJws holds.
	 */
	public static boolean onJSE() {
		return System.getProperty("java.runtime.name").startsWith("Java(TM)");
	}
	
	/**
	 * Reads os.name once and caches whether it starts with "WINDOWS", ignoring case.
	 */
	@SuppressWarnings("deprecation")
	public static synchronized boolean onWindows() {
		if (_onWindows == null) {
			String os = System.getProperty("os.name");
			if (os.toUpperCase().startsWith("WINDOWS")) {
				_onWindows = new Boolean(true);
			} else {
				_onWindows = new Boolean(false);
			}
		}
		return _onWindows;
	}
	
	/**
	 * Reads the Welcome value under Winlogon in HKEY_LOCAL_MACHINE once; true only when it starts
	 * with the fixed prefix, and always false off Windows because the registry read returns null
	 * there.
	 */
	@SuppressWarnings("deprecation")
	public static synchronized boolean onPcAgenziaEntrate() {
		if (_onPcAgenziaEntrate == null) {
			String welcome = getWindowsRegistryValue (-2147483646, "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion\\Winlogon", "Welcome");
			_onPcAgenziaEntrate = new Boolean(welcome != null && welcome.startsWith("KIT UFFICI DELLE ENTRATE "));
		}
		return _onPcAgenziaEntrate;
	}
	
	/**
	 * Outside Web Start returns a fixed descriptive text; under Web Start the javawebstart.version
	 * property, or "" when it is missing; createShortcut compares this value.
	 */
	public static String getJwsVersion() {
		String rc = onJws() ? 
							System.getProperty("javawebstart.version") :
							"Esecuzione \"Stand-Alone\"";
		
		return rc == null ? "" : rc;  
	}

	/**
	 * Does nothing until initialize has stored the application, and rewrites the caller's array
	 * elements in place, e.g. "dati/archivio/" becomes "\dati\archivio" on Windows; any folder
	 * that cannot be created shows an error and ends the process with status 9, leaving the
	 * folders already made.
	 */
	public static synchronized void makeSubFolders(String[] relativePaths) {
		if (getInstance().getAppl() == null) {
			return;
		}
		for (int i=0; i<relativePaths.length; i++) {
			if (File.separator.equals("\\") && relativePaths[i].indexOf ("/") > -1) {
				relativePaths[i] = relativePaths[i].replace('/', '\\');
			}
			if (File.separator.equals("/") && relativePaths[i].indexOf ("\\") > -1) {
				relativePaths[i] = relativePaths[i].replace('\\', '/');
			}
			
			// The added leading separator and removed trailing one give a uniform child name; new
			// File(parent, child) still places it under the root folder.
			if (!relativePaths[i].startsWith(File.separator)) {
				relativePaths[i] = File.separator + relativePaths[i];
			}
			if (relativePaths[i].endsWith (File.separator)) {
				relativePaths[i] = relativePaths[i].substring(0, relativePaths[i].length() - 1);
			}
			
			File folder = new File(getRootPath() , relativePaths[i]);
			if (!folder.exists()) {
				if (!folder.mkdirs()) {
					JOptionPane.showMessageDialog(null, 
											"E' stato riscontrato un errore durante la creazione della\n" +
											"cartella '" + folder.getAbsolutePath() + "'.",
											"Installazione cartelle d'esercizio",
										    JOptionPane.ERROR_MESSAGE);
					System.exit(9);
				}
			}
		}
	}
	
	/**
	 * Any failure prints the stack trace and returns the icon "talvalix/utility/unknown.png", so the
	 * result is never null unless that fallback also fails.
	 */
	public static ImageIcon getIcon(String relativePathName) {
		
		ImageIcon icon = null;
		
		try {
			// getResource looks first in the root folder and then on the class path, so a file in
			// the working folder overrides a packaged one.
			URL url = getResource(relativePathName);
			if (url == null) {
				throw new Exception("Risorsa '" + relativePathName + "' non trovato.");
			}
			
			// The toolkit loads the image later, so a file with bad content is not necessarily
			// reported here.
			Image img = Toolkit.getDefaultToolkit().getImage(url);
			if (img == null) {
				throw new Exception("Immagine '" + relativePathName + "' non valida.");
			}
			
			icon = new ImageIcon(img);
			
		} catch (Throwable t) {
			t.printStackTrace();
			icon = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getResource("talvalix/utility/unknown.png")));
		}
		
		return icon;
	}

	/**
	 * Scales with SCALE_FAST; a width or height of -1 keeps the aspect ratio from the other
	 * dimension.
	 */
	public static ImageIcon getIcon(String relativePathName, int width, int height) {
		ImageIcon img = getIcon(relativePathName);
		return new ImageIcon(img.getImage().getScaledInstance(width, height, Image.SCALE_FAST));
	}
	
	/**
	 * Reads only from the context class loader, unlike getResource, which checks the root folder
	 * first; backslashes become '/' because class-path names use '/', and null is looked up as "".
	 */
	public static InputStream getResourceAsStream (String relativeFullPathName) {				
		String relativePathName = relativeFullPathName == null ? "" : relativeFullPathName;
		
		if (relativePathName.indexOf ("\\") > -1) {
			relativePathName = relativePathName.replace('\\', '/');
		}
		
		return Thread.currentThread().getContextClassLoader().getResourceAsStream(relativePathName);
	}

	/**
	 * Under Web Start this throws before initialize, because getRootPath does; elsewhere it fixes
	 * the root to user.dir as a side effect.
	 */
	public static URL getResource (String relativeFullPathName) {
		String relativePathName = relativeFullPathName == null ? "" : relativeFullPathName;
		
		if (File.separator.equals("\\") && relativePathName.indexOf ("/") > -1) {
			relativePathName = relativePathName.replace('/', '\\');
		}
		
		// For example "img/logo.png" on Windows is looked up as "<root>\img\logo.png"; if that
		// file is missing the name goes back to '/' form for the class loader.
		File f = new File (getRootPath() + File.separator + relativePathName);
		if (f.exists()) {
			try {
				return f.toURI().toURL();
			} catch (MalformedURLException e) { }
		}
		f = null;
		
		if (relativePathName.indexOf ("\\") > -1) {
			relativePathName = relativePathName.replace('\\', '/');
		}
		return Thread.currentThread().getContextClassLoader().getResource(relativePathName);
	}
	
	/**
	 * Always saves the whole configuration file after the change.
	 */
	public static void setPersistentProperty (String applId, String key, String value) {
		if (onDebug) {
			System.out.println("setPersistentProperty(\"" + applId + "\", \"" + key + "\", \"" + value + "\")");
		}
		setPersistentProperty (applId, key, value, true);
	}
	
	/**
	 * Keys are stored as applId + "." + key, e.g. "F24EP.path"; a null or empty value removes the
	 * key.
	 */
	private static void setPersistentProperty (String applId, String key, String value, boolean withSaveData) {
		if (value == null || value.length() == 0) {
			getConfigProperies().remove (applId + "." + key);
		} else {
			getConfigProperies().put (applId + "." + key, value);
		}
		// Write errors are printed and not rethrown, so the in-memory properties can differ from
		// the file afterwards.
		if (!withSaveData) {
			return;
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream (getFileCfg());
			getConfigProperies().store(fos, "** Configurazione applicazioni Talvalix ***"); 
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) { }
		}
	}
	
	/**
	 * Returns null when the key was never stored or was removed.
	 */
	public static String getPersistentProperty (String applId, String key) {
		String value = getConfigProperies().getProperty (applId + "." + key);
		if (onDebug) {
			System.out.println("getPersistentProperty(\"" + applId + "\", \"" + key + "\")="+ value);
		}
		return value;
	}
	
	/**
	 * Loads once per process; a missing file or a read error leaves an empty or partly filled set
	 * that is kept and never reloaded.
	 */
	private static synchronized Properties getConfigProperies () {
		if (_properties != null) {
			return _properties;
		}
		_properties = new Properties();
		
		if (!getFileCfg().exists()) {
			return _properties;
		}
		
		FileInputStream fis = null;
		try {
			fis = new FileInputStream (getFileCfg());
			_properties.load (fis);			
		} catch (IOException e) {
			if (onDebug) {
				e.printStackTrace();
			}
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) { }
		}
		return _properties;
	}
	
	
	/**
	 * Opens the key, reads the value, then closes the handle; off Windows, when the key cannot be
	 * opened, or when the value is blank, it returns null, otherwise the trimmed text, e.g. "
	 * D:\Lavoro " gives "D:\Lavoro".
	 */
	public static String getWindowsRegistryValue (int handle, String regKey, String varName) {
		if (!onWindows()) {
			return null;
		}
		
		if (onDebug) {
			System.out.println("getWindowsRegistryValue(" + getRootKeyDescription(handle) + ", \"" + regKey + "\", \"" + varName + "\")");
		}
		String value = "";
		int[]  retVal    = null;
		int    rc        = 0;
		int    subHandle = 0;

		// 983103 = KEY_ALL_ACCESS; retVal[0] = native handle, retVal[1] = error code
		retVal = RegUtil.RegOpenKey (handle, regKey, 983103);
		rc     = retVal[1];
		subHandle = retVal[0];
		
		if (onDebug) {
			System.out.println("RegUtil.RegOpenKey(" + getRootKeyDescription(handle) + ", \"" + regKey + "\", KEY_ALL_ACCESS)");
			System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
			System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
		}
		
		// On an open failure value stays "", which the blank check below turns into null.
		if (rc == 0 && subHandle != 0) {
			value = RegUtil.RegQueryValueEx (subHandle, varName);
			if (onDebug) {
				System.out.println("value = \"" + value + "\"");
			}
		}
		
		// The handle is closed whenever one was returned, even if the open reported an error.
		if (subHandle != 0) {
			rc = RegUtil.RegCloseKey(subHandle);
			if (onDebug) {
				System.out.println("RegUtil.RegCloseKey(" + subHandle + ")");
				System.out.println("RC=" + rc);
			}
		}

		if (value != null && value.trim().length() == 0) {
			value = null;
		}
		
		return value == null ? null : value.trim();
	}
	
	/**
	 * Opens the key, deletes the value, closes the handle, and then may delete the key itself;
	 * nothing is reported to the caller.
	 */
	public static void deleteWindowsRegistryValue (int handle, String regKey, String varName) {
		if (!onWindows()) {
			return;
		}
		
		if (onDebug) {
			System.out.println("Rimozione valore ed eventuale chiave del registro di Windows:");
			System.out.println("Key={" + regKey +"}");
			System.out.println("Name={" + varName +"}");
		}
		
		int[]  retVal    = null;
	    int    rc        = 0;
	    int    subHandle = 0;
	    
	    retVal = RegUtil.RegOpenKey (handle, regKey, 983103);
	    rc        = retVal[1];
	    subHandle = retVal[0];
	    if  (onDebug) {
			System.out.println("RegUtil.RegOpenKey(" + getRootKeyDescription(handle) + ", \"" + regKey + "\", KEY_ALL_ACCESS)");
			System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
			System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
		}

	    // rc changes at each step, so the key removal below depends on the last call that ran, the
	    // close when a handle was returned.
	    if (rc == 0 && subHandle != 0) {
	    	rc = RegUtil.RegDeleteValue (subHandle, varName);
	    	if  (onDebug) {
	    		System.out.println("RegUtil.RegDeleteKey(" + subHandle + ", \"" + varName +"\")");
	    		System.out.println("RC=" + rc);
			}
	    }
	    
	    if (subHandle != 0) {
	    	rc = RegUtil.RegCloseKey(subHandle);
	    	if  (onDebug) {
	    		System.out.println("RegUtil.RegCloseKey(" + subHandle + ")");
	    		System.out.println("RC=" + rc);
			}
	    }

	    // The key itself is removed once it holds no more values or subkeys
	    if (rc == 0 && getSubKeyCount (handle, regKey) == 0) {
	    	rc = RegUtil.RegDeleteKey (handle, regKey);
	    	if  (onDebug) {
	    		System.out.println("RegUtil.RegDeleteKey(" + getRootKeyDescription(handle) + ", \"" + regKey +"\"); rc=" + rc);
			}
	    }
	}
	
	/**
	 * Returns the number of subkeys plus values of the key, or -1 off Windows or when opening or
	 * querying fails; deleteWindowsRegistryValue deletes the key only on 0.
	 */
	private static int getSubKeyCount (int handle, String regKey) {
		if (!onWindows()) {
			return -1;
		}
		
		if (onDebug) {
			System.out.println("Eseguo il conteggio delle eventuali sottochiavi di '" + regKey + "'");
		}
		
		int    count = -1; 
		int[]  retVal    = null;
	    int    rc        = 0;
	    int    subHandle = 0;
	    
	    retVal = RegUtil.RegOpenKey (handle, regKey, 1);
	    rc        = retVal[1];
	    subHandle = retVal[0];
	    if  (onDebug) {
			System.out.println("RegUtil.RegOpenKey(" + getRootKeyDescription(handle) + ", \"" + regKey + "\", KEY_ALL_ACCESS)");
			System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
			System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
		}

	    // The handle is queried and closed only when the open succeeded.
	    if (rc == 0) {
	    	// retVal[0] = subkeys, retVal[1] = error code, retVal[2] = values
	    	retVal = RegUtil.RegQueryInfoKey (subHandle);
		    rc = retVal[1];
		    if (rc == 0) {
		    	count = retVal[0] + retVal[2];
		    }
		    if  (onDebug) {
		    	System.out.println("RegUtil.RegQueryInfoKey(" + subHandle + ")");
				System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
				System.out.println("retVal[RegUtil.SUBKEYS_NUMBER]=" + retVal[0]);
				System.out.println("retVal[RegUtil.VALUES_NUMBER]=" + retVal[2]);
			}

		    if (subHandle != 0) {
		    	RegUtil.RegCloseKey(subHandle);
		    	if  (onDebug) {
		    		System.out.println("RegUtil.RegCloseKey(" + subHandle + ")");
		    		System.out.println("RC=" + rc);
				}
		    }
	    }

		if  (onDebug) {
			System.out.println("Numero dei valori o sottochiavi contenute = " + count);
		}
	    return count;
	}

	/**
	 * The file sits in java.io.tmpdir, or in user.dir when that property is blank, and is shared
	 * by every application using this class, which keeps their keys apart by the applId prefix.
	 */
	private static synchronized File getFileCfg() {
		if (_fileCfg != null) {
			return _fileCfg;
		}
		
		String tmpDir = System.getProperty("java.io.tmpdir");
		if (tmpDir == null || tmpDir.trim().length() == 0) {
			tmpDir = System.getProperty("user.dir");
		}
		_fileCfg = new File (tmpDir, "ApplicazioniTalvalix.cfg");
		
		if (onDebug) {
			System.out.println("File di configurazione applicazioni: [" + _fileCfg.getAbsolutePath() + "]");
		}
	
		return _fileCfg;
	}
	
	/**
	 * Expects the extension with its leading dot, as setFilesIcon stores it; without a registered
	 * DefaultIcon path it removes nothing.
	 */
	public static void removeFilesIcon(String fileExtension) {
			
		if (!onWindows()) {
			return;
		}
		
		// Drops the first character and upper-cases the rest, e.g. ".f24" gives "F24.FILE",
		// matching the key written by setFilesIcon.
		String regKey = fileExtension.toUpperCase().substring(1) + ".FILE";
		
		// Integer.MIN_VALUE = HKEY_CLASSES_ROOT
		String iconFileName = getWindowsRegistryValue (Integer.MIN_VALUE, regKey + "\\DefaultIcon", "");
		if (iconFileName == null) {
			return;
		}
		
		// DefaultIcon goes first so that its parent key can be empty and deleted in the next call;
		// the icon file is deleted last, using the path read before the removal.
		deleteWindowsRegistryValue (Integer.MIN_VALUE, regKey + "\\DefaultIcon", "");
		deleteWindowsRegistryValue (Integer.MIN_VALUE, regKey, "");
		deleteWindowsRegistryValue (Integer.MIN_VALUE, fileExtension, "");
		
		File icon = new File (iconFileName);
		if (icon.exists()) {
			icon.delete();
		}
		icon = null;

	}

	/**
	 * Validates and normalises its arguments, copies the icon from the class path into the root
	 * folder when absent, and writes three HKEY_CLASSES_ROOT entries; every failure, including a
	 * missing argument, is swallowed and printed only in debug mode.
	 */
	public static void setFilesIcon (String file_Extension, String file_Description, String relative_IconPathName) {
		
		if (!onWindows()) {
			return;
		}
		
		try {
			String fileExtension;
			fileExtension = file_Extension == null ? "" : file_Extension.trim().toLowerCase();
			if (fileExtension.equals("")) {
				throw new Exception ("Parametro 'fileExtension' obbligatorio!");
			}
			if (fileExtension.charAt(0) != '.') {
				fileExtension = "." + fileExtension;
			}
	
			String fileDescription;
			fileDescription = file_Description == null ? "" : file_Description.trim();
			if (fileDescription.equals("")) {
				fileDescription = "File " + fileExtension;
			}
	
			String relativeIconPathName;
			relativeIconPathName = relative_IconPathName == null ? "" : relative_IconPathName.trim();
			if (relativeIconPathName.equals("")) {
				throw new Exception ("Parametro 'relativeIconPathName' obbligatorio!");
			}
			// The check is case-sensitive after trimming, so a name ending in ".ICO" is rejected.
			if (!relativeIconPathName.endsWith(".ico")) {
				throw new Exception ("Parametro 'relativeIconPathName' non \ufffd un file .ico!");
			}
			
			if (File.separator.equals("\\") && relativeIconPathName.indexOf ("/") > -1) {
				relativeIconPathName = relativeIconPathName.replace('/', '\\');
			}
			if (File.separator.equals("/") && relativeIconPathName.indexOf ("\\") > -1) {
				relativeIconPathName = relativeIconPathName.replace('\\', '/');
			}
			
			// The leading separator is dropped so the name works both as a child of the root
			// folder and as a class-path name.
			if (relativeIconPathName.startsWith(File.separator)) {
				relativeIconPathName = relativeIconPathName.substring(File.separator.length());
			}
			
			File icon = new File (getRootPath(), relativeIconPathName);
			// An existing icon file is left as it is and not overwritten.
			if (!icon.exists()) {
				
				InputStream  is = null;
				FileOutputStream out = null;		
				
				try {
					is = Context.getResourceAsStream (relativeIconPathName);
					if (is == null) {
						throw new Exception ("Parametro 'relativeIconPathName' non valido o file non trovato!");
					}
					out = new FileOutputStream(icon);
					int len = 0;
					byte [] buffer = new byte[10240];
					while ((len = is.read(buffer, 0, buffer.length)) != -1) {
						out.write(buffer, 0, len);
					}
					out.flush();
				} finally {
					if (out != null) {
						out.close();
					}
					if (is != null) {
						is.close();
					}
				}
			}
			icon = null;
			
			// For example ".f24" gives "F24.FILE": the extension's default value points to this
			// key, its default value holds the description, and its DefaultIcon default value
			// holds the absolute icon path.
			String regKey = fileExtension.toUpperCase().substring(1) + ".FILE";			

				setWindowsRegistryValue (Integer.MIN_VALUE, fileExtension, "", regKey);
				setWindowsRegistryValue (Integer.MIN_VALUE, regKey, "", fileDescription);
				setWindowsRegistryValue (Integer.MIN_VALUE, regKey + "\\DefaultIcon", "", getRootPath() + File.separator + relativeIconPathName);
				

		} catch (Exception e) {
			if (onDebug) {
				System.out.println("setWindowsIcon(\"" + file_Extension + "\", \"" + file_Description + "\", \"" + relative_IconPathName + "\");");
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null or empty value deletes the value instead, possibly with its key; otherwise it opens
	 * the key, creating it when the open fails, sets the value and closes the handle, with no
	 * result reported to the caller.
	 */
	public static void setWindowsRegistryValue(int handle, String subKey, String varName, String value) {
		if (!onWindows()) {
			return;
		}
		
		if (value == null || value.length() == 0) {
			deleteWindowsRegistryValue (handle, subKey, varName);
			return;
		}
		
		if (onDebug) {
			System.out.println("setWindowsRegistryValue(" + getRootKeyDescription(handle) + ", \"" + subKey + "\", \"" + varName + "\", \"" + value + "\")");
		}
		
		int[]  retVal    = null;
	    int    rc        = 0;
	    int    subHandle = 0;
	    
	    retVal = RegUtil.RegOpenKey (handle, subKey, 983103);
	    rc     = retVal[1];
		subHandle = retVal[0];
	    if  (onDebug) {
			System.out.println("RegUtil.RegOpenKey(" + getRootKeyDescription(handle) + ", \"" + subKey + "\", KEY_ALL_ACCESS)");
			System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
			System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
		}
		
	    // After a successful create the key is opened again with the same access mask before the
	    // value is set.
	    if (rc != 0) {
	        retVal = RegUtil.RegCreateKeyEx (handle, subKey);
		    rc     = retVal[1];
			subHandle = retVal[0];
		    if  (onDebug) {
				System.out.println("RegUtil.RegCreateKeyEx(" + getRootKeyDescription(handle) + ", \"" + subKey + "\")");
				System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
				System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
			}

		    if (rc == 0 && subHandle != 0) {
			    retVal = RegUtil.RegOpenKey (handle, subKey, 983103);
			    rc     = retVal[1];
				subHandle = retVal[0];
			    if  (onDebug) {
	    			System.out.println("RegUtil.RegOpenKey(" + getRootKeyDescription(handle) + ", \"" + subKey + "\", KEY_ALL_ACCESS)");
	    			System.out.println("retVal[RegUtil.ERROR_CODE]=" + rc);
	    			System.out.println("retVal[RegUtil.NATIVE_HANDLE]=" + subHandle);
	    		}
		    }
	    }
	    
	    // The value is written only when the last open or create succeeded with a handle.
	    if (rc == 0 && subHandle != 0) {
	    	rc = RegUtil.RegSetValueEx (subHandle, varName, value);
	    	if  (onDebug) {
	    		System.out.println("RegUtil.RegSetValueEx(" + subHandle + ", \"" + varName + "\", \"" + value + "\")");
	    		System.out.println("RC=" + rc);
			}
		}
	    if (subHandle != 0) {
	    	rc = RegUtil.RegCloseKey(subHandle);
	    	if  (onDebug) {
	    		System.out.println("RegUtil.RegCloseKey(" + subHandle + ")");
	    		System.out.println("RC=" + rc);
			}
	    }
	}

	/**
	 * Used only for debug output; any other handle value yields a text that includes the number.
	 */
	private static String getRootKeyDescription(int handle) {
		if (handle == Integer.MIN_VALUE) {
			return "HKEY_CLASSES_ROOT";
		} else if (handle == -2147483647) {
			return "HKEY_CURRENT_USER";
		} else if (handle == -2147483646) {
			return "HKEY_LOCAL_MACHINE";
		}
		return "Handle " + handle + " sconosciuto!";
	}
}
