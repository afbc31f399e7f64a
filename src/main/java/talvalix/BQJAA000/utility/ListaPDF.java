/*
 * Lists the PDF files in a directory in a dialog, lets the user pick one and opens it through
 * HelpOnLine. The constructor stores the owner and the directory, then initialize builds the GUI
 * through lazy getters (main panel, label, scroll pane with the list, button panel) and fills the
 * list. If the directory cannot be listed, it sets closeMe and shows a message instead. Callers
 * then use showAndGetFileName, which shows the dialog only when closeMe is false and returns
 * whatever fileName holds at that point. Selecting a list entry enables Apri, which maps the
 * selected index back to the real name in ElencoFiles; Annulla and closing the window clear
 * fileName and dispose the dialog.
 */
package talvalix.BQJAA000.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import talvalix.utility.Context;
import talvalix.utility.HelpOnLine;

/** Finestra che mostra i documenti PDF presenti in una cartella 
 *   e permette di selezionarne uno da aprire. */
public class ListaPDF extends JDialog
{
  private static final long serialVersionUID = 5017469502644604731L;

  private JFrame       OWNER    = null;
  private JPanel       mainPanel = null;
  private JScrollPane  scroll    = null;
  private JLabel       labC1     = null;
  private JPanel       panButCenter = null;
  private JButton      butOpen   = null;
  private JButton      butCancel = null;
  private JTextField   campo    = null;
  private JList        list      = null;
  /**
   * Text of the last non-empty entry picked in the list, set by the list's selection listener and
   * copied into campo when that field exists.
   */
  private String       valLista = "";
  /**
   * Real file name (not the display text) of the document opened with Apri; null after Annulla or
   * closing the window.
   */
  private String       fileName = null;
  /**
   * Set to true when the directory listing returns null, so showAndGetFileName skips showing an
   * empty dialog.
   */
  public boolean       closeMe  = false;
  /**
   * Directory to list; Apri joins it to the file name with plain concatenation, so it needs a
   * trailing separator for the result to name the file.
   */
  private String       helpDir  = "";

  /**
   * Raw names from File.list, kept in the same order as the list entries so that a list index is
   * also an index into this array.
   */
  private String[]     ElencoFiles = null;

  public static final int OPEN_DIALOG = 0;
  public static final String dlgType = "Visualizza Report Precedenti";

  // Parametri aspetto/comportamento componenti della GUI ==============================================================================
  public static Color 
    lblForeground = new Color(160,  0,  0), txtBackground = new Color(255,255,255), txtForeground = new Color( 0, 0,150),
    pnlBackground = new Color(239,237,254), btnBackground = new Color(227,224,254), btnForeground = new Color( 0, 0,130);

  public static Font  lblFont = new Font("serif", Font.BOLD, 14), txtFont = new Font("serif", Font.BOLD, 14),
  					  btnFont = new Font("serif", Font.BOLD, 14);
  
  /**  DichFilter classe giusto per filtrare e mostrare solo i file con estensione ".PDF" */
  public class DichFilter implements FilenameFilter
  {
    /**
     * Case-insensitive test, so both "a.pdf" and "B.PDF" pass.
     */
    public boolean accept( File dir, String name ) 
    { return( name.toUpperCase().endsWith(".PDF")); }
  }

  /** FileCellRenderer classe PER personalizzare la cella  della jList */
  private static class FileCellRenderer extends DefaultListCellRenderer
  {
    private static final long serialVersionUID = -3512260378599213597L;
    public FileCellRenderer() 
    { 
      super(); 
      // The icon path depends on the running application: applId "F24EP" gives
      // "prog/Resources/pdf_icon.gif", any other gives "F24Prog/Resources/pdf_icon.gif". It is set
      // once because the same component draws every row.
      setIcon( Context.getIcon((Context.getMainApplication().applId.equals("F24EP")?"prog":"F24Prog")+"/Resources/pdf_icon.gif")  );
      setFont( new Font("serif",Font.PLAIN,12) ); 
    }
    public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
    { 
      // Colours are reset on every call because this one renderer component is reused for every
      // row.
      if (isSelected) 
      { setBackground( list.getSelectionBackground() );
        setForeground( list.getSelectionForeground());
      }
      else 
      { setBackground( list.getBackground() );
        setForeground(list.getForeground());
      }
      // A null value is drawn as an empty row.
      setText((value == null) ? "" : value.toString());
      return this;
    }
  }

  /** ------  Metodo costruttore  ----------------------------------------------------*/
  public ListaPDF( JFrame owner, String title, boolean modal, String pathDir )
  { super( owner, title, modal );
    OWNER = owner;
    helpDir = pathDir;
    initialize();
  }

  /** Initialize elementi vari della GUI */
  private void initialize() 
  {
    try 
    { setName("DlgEsito");
      setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
      setSize( 350, 250); 
      setContentPane( getMainPanel() );
      this.addWindowListener( new WindowAdapter()
      { public void windowClosing( WindowEvent e )
        { fileName = null;
          closeDialog();
        }
      });
    }
    catch ( Throwable ivjExc ) 
    { handleException( ivjExc ); }

    //Recupera i nomi dei file disponibili ==================================
    File f = new File( helpDir );
    // File.list gives null when the path is not a readable directory, and an empty array when no
    // PDF is present.
    ElencoFiles = f.list( new DichFilter() );

    //Costruisce vettore con i nomi da mostrare ============================
    Vector<String> v = new Vector<String>();
    if( ElencoFiles != null )
    { for( int i=0; i < ElencoFiles.length; i++ )
      { String appo = ElencoFiles[ i ];
        // Names are prettified only when "HELP" appears in the path after its first character and
        // the third character is '_'. For example, "01_Guida_utente.pdf" becomes
        // "01_Guida_utente", then "Guida_utente", then "Guida utente". Because the display text
        // can differ from the file name, Apri reads names from ElencoFiles.
        if( helpDir.toUpperCase().indexOf("HELP")>0  &&  appo.toUpperCase().endsWith(".PDF")  &&
            appo.length()>3   &&   appo.charAt( 2 ) == '_' )
        { appo = appo.substring( 0, appo.length()-4 );
          appo = appo.substring( 3 );
          appo = appo.replace( '_',' ' );
        }
        v.addElement( appo );
      }
      // An empty array still reaches here, giving an empty list with Apri disabled.
      getList().setListData( v );
    }
    else
    { closeMe = true;
      // Shown before the dialog is ever visible; the caller then gets null from
      // showAndGetFileName.
      JOptionPane.showMessageDialog( OWNER, "Nessun documento disponibile.","Elenco Documenti", JOptionPane.INFORMATION_MESSAGE );
    }
    // Centring comes after setSize so the final size is used.
    ScreenUtil.center( this );
  }

  /** Stampa le eccezioni non gestite */
  private void handleException( Throwable exception ) 
  { System.out.println( "--------- ECCEZIONE NON TRATTENUTA ---------" );
    exception.printStackTrace( System.out );
  }

  /** Nasconde e rilascia il dialog. */
  public void closeDialog()
  { setVisible(false); 
    dispose(); 
  }
  
  /** Restituisce il valore ricevuto */
  public String getFileLista( String valueSelected )
  { return valueSelected;
  }
  
  /** Accesses method for property "list" */
  public JList getList() 
  { if( list == null )
    { list  = new JList();
      list.setCellRenderer( new FileCellRenderer() );
      list.setFixedCellHeight( 18 );
      list.setBackground( txtBackground );
      list.setForeground( txtForeground );
      list.setFont( txtFont );
      list.addListSelectionListener(
        new ListSelectionListener()
        { 
          public void valueChanged( ListSelectionEvent e )
          { if ( ! e.getValueIsAdjusting()  &&  e.getSource() == list )
            { if( list.getSelectedValue() != null  &&  !( ((String)list.getSelectedValue()).equals("") ) )
              { valLista = (String)list.getSelectedValue();
                if( campo != null )
                { campo.setText( valLista );
                }
                if( butOpen != null )
                { butOpen.setEnabled( true );
                }
              }
              else
              { valLista = "";
                if( butOpen != null )
                { butOpen.setEnabled( false );
                }
                list.clearSelection();
              }
            }
          }
        });
    }
    return list;
  }

  /** Costruisce il pannello dei pulsanti */
  private JPanel initializeButtonPanel()
  { if (panButCenter == null)
    { panButCenter = new javax.swing.JPanel();
      GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
      consGridBagConstraints2.insets = new Insets(5,5,5,5);
      consGridBagConstraints2.gridy = 0;
      consGridBagConstraints2.gridx = 0;
      consGridBagConstraints2.weightx = 1;
      consGridBagConstraints1.insets = new Insets(5,5,5,5);
      consGridBagConstraints1.gridy = 0;
      consGridBagConstraints1.gridx = 1;
      consGridBagConstraints1.weightx = 1;
      panButCenter.setLayout(new java.awt.GridBagLayout());
      panButCenter.add( getButOpen(), consGridBagConstraints1 );
      panButCenter.add( getButCancel(), consGridBagConstraints2 );
      panButCenter.setOpaque( false );
    }
    return panButCenter;
  }

  /** Mostra il dialog, se ci sono documenti, e restituisce il file scelto */
  public String showAndGetFileName() 
  { if( ! closeMe )  setVisible(true);
    return fileName;
  }

  /** Restituisce il pulsante Annulla */
  public JButton getButCancel()
  { if (butCancel == null)
    { butCancel = new JButton( "Annulla" );
      butCancel.setActionCommand( "Annulla" );
      butCancel.setOpaque( true );
      butCancel.setBackground( btnBackground );
      butCancel.setForeground( btnForeground );
      butCancel.setFont( btnFont );
      butCancel.setMaximumSize( new java.awt.Dimension(80,25) );
      butCancel.setMinimumSize( new java.awt.Dimension(80,25) );
      butCancel.setPreferredSize( new java.awt.Dimension(80,25) );
      butCancel.setMargin( new java.awt.Insets(2,2,2,2) );
      butCancel.addActionListener(
        new ActionListener()
        { public void actionPerformed( ActionEvent e )
          { fileName = null;
            closeDialog();  
          }
        });
    }
    return butCancel;
  }

  /** Restituisce il pulsante Apri */
  public JButton getButOpen()
  { if (butOpen == null)
    { butOpen = new JButton( "   Apri   " );
      butOpen.setActionCommand( "Apri" );
      butOpen.setEnabled( false );
      butOpen.setOpaque( true );
      butOpen.setBackground( btnBackground );
      butOpen.setForeground( btnForeground );
      butOpen.setFont( btnFont );
      butOpen.setPreferredSize( new java.awt.Dimension(80,25) );
      butOpen.setMaximumSize( new java.awt.Dimension(80,25) );
      butOpen.setMinimumSize( new java.awt.Dimension(80,25) );
      butOpen.setMargin( new java.awt.Insets(2,2,2,2) );
      butOpen.addActionListener(
        new ActionListener()
        { public void actionPerformed( ActionEvent e )
          { fileName = ElencoFiles[ getList().getSelectedIndex() ];
            // The int returned by HelpOnLine is ignored here.
            exOSCmd( helpDir + fileName );
          }
        });
    }
    return butOpen;
  }

  /** Restituisce la label con le istruzioni. */
  public JLabel getLabC1()
  { if (labC1 == null)
    { labC1 = new JLabel();
      labC1.setFont( lblFont );
      labC1.setForeground( lblForeground );
      labC1.setText( "Selezionare un file tra quelli presenti nella lista." );
      labC1.setOpaque( false );
    }
    return labC1;
  }

  /** Restituisce il pannello di scorrimento della lista */
  public JScrollPane getScroll()
  { if ( scroll == null )
    { try 
      { scroll = new JScrollPane();
        scroll.setName("PnlLista");
        scroll.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
        getScroll().setViewportView( getList() );
        scroll.setMinimumSize( new java.awt.Dimension(100, 100 ) );
        scroll.setPreferredSize( new java.awt.Dimension(100, 100 ) );
      } 
      catch ( Throwable ivjExc ) 
      { handleException( ivjExc );  }
    }
    return scroll;
  }

  /** Return the MainPanel property value. */
  public JPanel getMainPanel()
  { if ( mainPanel == null )
    { mainPanel = new JPanel();
      mainPanel.setLayout( new java.awt.BorderLayout() );
      mainPanel.add( getLabC1(), java.awt.BorderLayout.NORTH );
      mainPanel.add( getScroll(), java.awt.BorderLayout.CENTER );
      mainPanel.add( initializeButtonPanel(), java.awt.BorderLayout.SOUTH );
      mainPanel.setBackground( pnlBackground );
    }
    return mainPanel;
  }

  /** Apre il documento indicato tramite HelpOnLine */
  public static int exOSCmd( String docName ) 
  { return HelpOnLine.showDocument( docName ); } 
}
