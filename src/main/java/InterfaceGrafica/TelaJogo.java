/*
 * Shows the game screen: a title; the Carregar, Atirar and Esquivar buttons; fields labelled Vida,
 * Municao, Colete and Vida Adversario plus an unlabelled wide field; and the Desconectar,
 * Reiniciar and Sair buttons. The frame holds no game rules. Each button forwards to the
 * AtorJogador passed to the constructor, and Carregar, Atirar and Esquivar send the codes 1, 2 and
 * 3 through enviarLance to configuraBotoes. The five text fields are public, so code outside the
 * frame can read or rewrite them. The standalone main builds an InterfaceBangBang only to take its
 * actor, then attaches a new TelaJogo to that actor and shows it.
 */
package InterfaceGrafica;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class TelaJogo extends javax.swing.JFrame {

    /**
     * Set from the constructor argument after initComponents. Every button handler reaches the
     * actor through this reference, so it must not be null once the frame is visible.
     */
    protected AtorJogador atorJogador1;
    protected int acao;

    /**
     * Keeps the given actor instead of creating one; TelaJogo.main passes the actor of a freshly
     * built InterfaceBangBang.
     */
    public TelaJogo(AtorJogador atorJogador) {
        initComponents();
        this.atorJogador1 = atorJogador;
    }

    /**
     * Passes the code unchanged to configuraBotoes. Within this class, the only values sent are 1
     * from Carregar, 2 from Atirar and 3 from Esquivar; any other value has to come from a caller
     * outside the frame.
     */
    public void enviarLance(int acao) {
        atorJogador1.configuraBotoes(acao);

    }

    /**
     * Public, so code can call it directly as well as through the Desconectar button; both paths
     * end in the actor's desconectar.
     */
    public void desconectar() {

        atorJogador1.desconectar();

    }

    /**
     * Only forwards to the actor; this method itself resets none of the fields shown on this
     * screen.
     */
    public void reiniciarPartida() {

        atorJogador1.reiniciarPartida();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jLabelTitulo = new JLabel();
        jButtonCarregar = new JButton();
        jButtonAtirar = new JButton();
        jButtonEsquivar = new JButton();
        jLabelAdversario = new JLabel();
        jTextFieldMostraVidaAdve = new JTextField();
        jLabelVida = new JLabel();
        jLabelVidaVc = new JLabel();
        jTextFieldVida = new JTextField();
        jLabelMunicao = new JLabel();
        jTextField1Municao = new JTextField();
        jButtonDesconectar = new JButton();
        jLabelColete = new JLabel();
        jTextFieldColete = new JTextField();
        jTextFieldNJogador = new JTextField();
        jButtonSair = new JButton();
        jLabel1 = new JLabel();
        jButtonReiniciar = new JButton();

        // Closing this window disposes only the frame, while the Sair button exits the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Tela Jogo");
        setBackground(new Color(0, 255, 102));
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // If the font is missing, Java substitutes a default font and every packed size below
        // shifts.
        jLabelTitulo.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 36));
        jLabelTitulo.setForeground(new Color(255, 0, 0));
        jLabelTitulo.setText("Jogo Bang-Bang");

        jButtonCarregar.setBackground(new Color(102, 0, 0));
        jButtonCarregar.setFont(new Font("A.C.M.E. Explosive", Font.PLAIN, 12));
        jButtonCarregar.setForeground(new Color(255, 0, 0));
        // The Carregar, Atirar and Esquivar icons and the jLabel1 image are loaded from /Imagens
        // on the classpath, so those files must ship with the classes.
        jButtonCarregar.setIcon(new ImageIcon(getClass().getResource("/Imagens/carregar.png")));
        jButtonCarregar.setText("Carregar");
        jButtonCarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCarregarActionPerformed(evt);
            }
        });

        jButtonAtirar.setFont(new Font("A.C.M.E. Explosive", Font.PLAIN, 14));
        jButtonAtirar.setForeground(new Color(255, 0, 0));
        jButtonAtirar.setIcon(new ImageIcon(getClass().getResource("/Imagens/atirar.png")));
        jButtonAtirar.setText("Atirar");
        // Atirar and Esquivar get a 1-pixel dark red matte border and no background colour. The
        // layout fixes their widths at 111 and 119 pixels.
        jButtonAtirar.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jButtonAtirar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAtirarActionPerformed(evt);
            }
        });

        jButtonEsquivar.setFont(new Font("A.C.M.E. Explosive", Font.PLAIN, 14));
        jButtonEsquivar.setForeground(new Color(255, 0, 0));
        jButtonEsquivar.setIcon(new ImageIcon(getClass().getResource("/Imagens/esquivar.png")));
        jButtonEsquivar.setText("Esquivar");
        jButtonEsquivar.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jButtonEsquivar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEsquivarActionPerformed(evt);
            }
        });

        jLabelAdversario.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelAdversario.setForeground(new Color(255, 0, 0));
        jLabelAdversario.setText("Adversario :");

        jTextFieldMostraVidaAdve.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 12));
        jTextFieldMostraVidaAdve.setHorizontalAlignment(SwingConstants.LEFT);
        // These are initial texts: "10", "10", "5" and "100". This class never writes these fields
        // again, so later values come from user edits or from code that uses the public fields.
        jTextFieldMostraVidaAdve.setText("10");
        jTextFieldMostraVidaAdve.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jTextFieldMostraVidaAdve.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldMostraVidaAdveActionPerformed(evt);
            }
        });

        jLabelVida.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 12));
        jLabelVida.setForeground(new Color(255, 0, 0));
        jLabelVida.setText("Vida  Adversario:");

        jLabelVidaVc.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelVidaVc.setForeground(new Color(255, 0, 0));
        jLabelVidaVc.setText("Vida :");

        jTextFieldVida.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 11));
        jTextFieldVida.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldVida.setText("10");
        jTextFieldVida.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jTextFieldVida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldVidaActionPerformed(evt);
            }
        });

        jLabelMunicao.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelMunicao.setForeground(new Color(255, 0, 0));
        jLabelMunicao.setText("Municao :");

        jTextField1Municao.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 12));
        jTextField1Municao.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField1Municao.setText("5");
        jTextField1Municao.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jTextField1Municao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1MunicaoActionPerformed(evt);
            }
        });

        jButtonDesconectar.setBackground(new Color(102, 0, 0));
        jButtonDesconectar.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 36));
        jButtonDesconectar.setForeground(new Color(255, 0, 0));
        jButtonDesconectar.setText("Desconectar");
        jButtonDesconectar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDesconectarActionPerformed(evt);
            }
        });

        jLabelColete.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelColete.setForeground(new Color(255, 0, 0));
        jLabelColete.setText("Colete :");

        jTextFieldColete.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 12));
        jTextFieldColete.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldColete.setText("100");
        jTextFieldColete.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jTextFieldColete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldColeteActionPerformed(evt);
            }
        });

        // Unlike the other fields, it has no initial text; it is the widest field, fixed at 299
        // pixels in the layout.
        jTextFieldNJogador.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jTextFieldNJogador.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldNJogador.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));
        jTextFieldNJogador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldNJogadorActionPerformed(evt);
            }
        });

        jButtonSair.setBackground(new Color(102, 0, 0));
        jButtonSair.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 12));
        jButtonSair.setForeground(new Color(255, 0, 0));
        jButtonSair.setText("Sair");
        jButtonSair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSairActionPerformed(evt);
            }
        });

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/Imagens/coracao.png")));

        // Reiniciar uses the Ubuntu font instead of the custom font, so its packed size depends on
        // a different installed font.
        jButtonReiniciar.setFont(new Font("Ubuntu", Font.BOLD, 15));
        jButtonReiniciar.setForeground(new Color(237, 10, 10));
        jButtonReiniciar.setText("Reiniciar");
        jButtonReiniciar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonReiniciarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Nested rows. The jTextFieldNJogador row starts 87 pixels in. Next, the Vida, Municao and
        // Colete labels alternate with fields fixed at 23, 24 and 37 pixels. The title sits above
        // the Carregar, Atirar and Esquivar row, with Reiniciar 18 pixels to its right and Sair
        // after that. Below these, jLabel1 is followed by the Adversario column, where Desconectar
        // is held 44 pixels from the column's right edge. A final gap of 0 to unbounded lets the
        // frame widen without stretching these parts.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(87, 87, 87)
                .addComponent(jTextFieldNJogador, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jLabelVidaVc)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldVida, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelMunicao)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField1Municao, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelColete)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldColete, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabelTitulo)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jButtonCarregar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButtonAtirar, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonEsquivar, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addComponent(jButtonReiniciar)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonSair))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabelAdversario, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jButtonDesconectar)
                .addGap(44, 44, 44)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelVida, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldMostraVidaAdve, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE)))))
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Title beside Sair and Reiniciar (baseline aligned), a 16-pixel gap, the wide field, then
        // the stats row. A flexible gap (minimum 18, preferred 22, no maximum) takes any extra
        // height. The action row is a non-resizable parallel group. Carregar is fixed at 59
        // pixels, while Atirar and Esquivar have unbounded maximums and fill the row. The row's
        // height is the largest preferred height of the three and never less than Carregar's 59.
        // Desconectar then sits 91 pixels below, beside jLabel1 and the opponent labels.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabelTitulo)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jButtonSair)
                .addComponent(jButtonReiniciar)))
                .addGap(16, 16, 16)
                .addComponent(jTextFieldNJogador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelVidaVc, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelMunicao)
                .addComponent(jLabelColete)
                .addComponent(jTextFieldColete, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addComponent(jTextFieldVida, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField1Municao, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 22, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jButtonAtirar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonEsquivar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonCarregar, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(91, 91, 91)
                .addComponent(jButtonDesconectar)
                .addContainerGap())
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelAdversario, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelVida, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTextFieldMostraVidaAdve, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(73, 73, 73)))))
        );

        // pack sizes the frame from these preferred sizes; setLocationRelativeTo(null) has to
        // follow it, because centering uses the packed size.
        pack();
        setLocationRelativeTo(null);
    }

    private void jButtonDesconectarActionPerformed(ActionEvent evt) {

        // Goes through the public desconectar, so the button and outside callers share one path to
        // the actor.
        this.desconectar();
    }

    private void jButtonAtirarActionPerformed(ActionEvent evt) {

        this.enviarLance(2);
    }

    /**
     * This handler and the four text-field handlers after it are empty, so pressing Enter in any
     * of these fields does nothing in this class.
     */
    private void jTextFieldVidaActionPerformed(ActionEvent evt) {
    }

    private void jTextFieldNJogadorActionPerformed(ActionEvent evt) {
    }

    private void jTextFieldMostraVidaAdveActionPerformed(ActionEvent evt) {
    }

    private void jTextField1MunicaoActionPerformed(ActionEvent evt) {
    }

    private void jTextFieldColeteActionPerformed(ActionEvent evt) {
    }

    private void jButtonCarregarActionPerformed(ActionEvent evt) {

        this.enviarLance(1);
    }

    private void jButtonEsquivarActionPerformed(ActionEvent evt) {

        this.enviarLance(3);
    }

    private void jButtonSairActionPerformed(ActionEvent evt) {

        // Ends the JVM with status 0, which also closes the opening window if it is still open.
        System.exit(0);

    }

    private void jButtonReiniciarActionPerformed(ActionEvent evt) {

        this.reiniciarPartida();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        /* Set the Nimbus look and feel; if it is not available, stay with the default look and feel. */
        try {
            // Uses the same selection as the opening window: the first installed Nimbus look and
            // feel is applied, failures are logged at SEVERE level, and startup goes on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(TelaJogo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(TelaJogo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(TelaJogo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(TelaJogo.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The game screen of a new actor, before any match.
                AtorJogador atorJogador = new InterfaceBangBang().atorJogador;
                // The InterfaceBangBang built on the line above is never made visible; only its
                // actor is kept. The new screen is stored in the actor's telajogo field before it
                // is shown.
                atorJogador.telajogo = new TelaJogo(atorJogador);
                // Shown through the actor's field, so the screen the actor holds is the same
                // instance the user sees.
                atorJogador.telajogo.setVisible(true);
            }
        });

    }

    /**
     * Declared after main but created in initComponents, so these stay null until the constructor
     * has run it.
     */
    private JButton jButtonAtirar;
    private JButton jButtonCarregar;
    private JButton jButtonDesconectar;
    private JButton jButtonEsquivar;
    private JButton jButtonReiniciar;
    private JButton jButtonSair;
    private JLabel jLabel1;
    private JLabel jLabelAdversario;
    private JLabel jLabelColete;
    private JLabel jLabelMunicao;
    private JLabel jLabelTitulo;
    private JLabel jLabelVida;
    private JLabel jLabelVidaVc;
    /**
     * Public, so other classes can read and set these fields directly; the labels and buttons
     * above are private to this frame.
     */
    public JTextField jTextField1Municao;
    public JTextField jTextFieldColete;
    public JTextField jTextFieldMostraVidaAdve;
    public JTextField jTextFieldNJogador;
    public JTextField jTextFieldVida;
}
