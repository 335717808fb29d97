/*
 * Builds the setup window and passes its buttons to the AtorJogador given to the constructor:
 * Configurar runs configuracaoDeJogo, Iniciar Partida runs iniciarPartida, and Sair ends the whole
 * JVM. The constructor builds every widget before it stores the actor. That order holds up because
 * the listeners read the actor only when a button is clicked. The name field is public so the
 * actor can fill it in, and nothing in this class reads it back.
 */
package InterfaceGrafica;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Setup screen, opened after a successful connection and after Reiniciar. Configurar chooses ammo
 * and vest, and Iniciar Partida starts the match through AtorJogador.
 */
public class TelaConfiguracao extends JFrame {

    /**
     * Set once by the constructor. Every button action except Sair goes through it.
     */
    protected AtorJogador atorJogador1;

    public TelaConfiguracao(AtorJogador atorJogador) {
        initComponents();
        this.atorJogador1 = atorJogador;
    }

    /**
     * Ignores the boolean that configuracaoDeJogo returns, so an invalid answer leaves this window
     * open with no change of its own.
     */
    public void configurar() {

        atorJogador1.configuracaoDeJogo();

    }

    /**
     * All match start-up, network included, happens in the actor. This window neither hides nor
     * disables itself here.
     */
    public void iniciarPartida() {

        atorJogador1.iniciarPartida();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // All six widgets must exist before the GroupLayout below refers to them.
        jLabelTitulo = new JLabel();
        jLabelNome = new JLabel();
        jTextFieldNomeJogador = new JTextField();
        jButtonConfigurar = new JButton();
        jButtonIniciar = new JButton();
        jButtonSair = new JButton();

        // Closing the window disposes only this frame, unlike Sair, which calls System.exit and
        // ends every window.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Tela Configuracao");
        setBackground(new Color(102, 0, 0));

        // If this font family is not installed, Java's Font falls back to its default family, so
        // the labels still show, only in another face.
        jLabelTitulo.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 24));
        jLabelTitulo.setForeground(new Color(255, 0, 0));
        jLabelTitulo.setText("Configuracao");

        jLabelNome.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelNome.setForeground(new Color(255, 0, 0));
        jLabelNome.setText("Jogador :");

        jTextFieldNomeJogador.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jTextFieldNomeJogador.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldNomeJogador.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(102, 0, 0)));

        jButtonConfigurar.setBackground(new Color(102, 0, 0));
        jButtonConfigurar.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jButtonConfigurar.setForeground(new Color(255, 0, 0));
        jButtonConfigurar.setText("Configurar");
        jButtonConfigurar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonConfigurarActionPerformed(evt);
            }
        });

        jButtonIniciar.setBackground(new Color(102, 0, 0));
        jButtonIniciar.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jButtonIniciar.setForeground(new Color(255, 0, 0));
        jButtonIniciar.setText("Iniciar Partida");
        jButtonIniciar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonIniciarActionPerformed(evt);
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

        // Horizontally there are three rows: the title with Sair pushed to the right edge by a gap
        // that can grow to Short.MAX_VALUE, the label with a name field fixed at 220 pixels, and
        // the two action buttons sharing the spare width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonSair))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelNome)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldNomeJogador, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jButtonConfigurar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButtonIniciar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically each row is baseline-aligned, with 18-pixel gaps between rows and both action
        // buttons fixed at 45 pixels high.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelTitulo)
                .addComponent(jButtonSair))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelNome)
                .addComponent(jTextFieldNomeJogador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jButtonConfigurar, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButtonIniciar, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack must come first so the frame has its final size. Passing null to
        // setLocationRelativeTo then centres that size on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void jButtonConfigurarActionPerformed(ActionEvent evt) {

        this.configurar();
    }

    private void jButtonIniciarActionPerformed(ActionEvent evt) {

        this.iniciarPartida();
    }

    private void jButtonSairActionPerformed(ActionEvent evt) {

        // Exit status 0, even while connected, with no disconnect from the server first.
        System.exit(0);
    }

    private JButton jButtonConfigurar;
    private JButton jButtonIniciar;
    private JButton jButtonSair;
    private JLabel jLabelNome;
    private JLabel jLabelTitulo;
    /**
     * Public so that AtorJogador can show the player's name here.
     */
    public JTextField jTextFieldNomeJogador;
}
