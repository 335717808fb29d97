/*
 * Shows the opening window, with an image panel, a title, a large CONECTAR button and a small Sair
 * button, laid out with GroupLayout and sized by pack. The constructor builds every component
 * first and only then creates the AtorJogador, handing it this frame. CONECTAR forwards to
 * atorJogador.conectar(), while Sair ends the whole JVM. main tries the Nimbus look and feel, then
 * creates and shows the frame on the Swing event dispatch thread.
 */
package InterfaceGrafica;

import java.awt.Color;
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
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class InterfaceBangBang extends JFrame {

    /**
     * Created in the constructor with a reference back to this frame; it is protected, so other
     * classes in the package can reach the actor through the frame, as TelaJogo.main does.
     */
    protected AtorJogador atorJogador;
    private JButton jButtonConectar;
    private JButton jButtonSair;
    private JLabel jLabel1;
    private JLabel jLabelTitulo;
    private JPanel jPanel1Inicial;

    public InterfaceBangBang() {
        initComponents();
        // Runs after initComponents, so the actor is handed a frame whose components already
        // exist.
        atorJogador = new AtorJogador(this);
    }

    private void initComponents() {

        jPanel1Inicial = new JPanel();
        jLabel1 = new JLabel();
        jButtonConectar = new JButton();
        jButtonSair = new JButton();
        jLabelTitulo = new JLabel();

        // Closing the window only disposes this frame; unlike the Sair button, it does not call
        // System.exit.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setBackground(new Color(102, 0, 0));

        jPanel1Inicial.setBorder(BorderFactory.createEtchedBorder());

        // Loaded from the classpath path /Imagens/arma.png, so the image must be packaged with the
        // classes under that folder.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/Imagens/arma.png")));
        GroupLayout jPanel1InicialLayout = new GroupLayout(jPanel1Inicial);
        jPanel1Inicial.setLayout(jPanel1InicialLayout);
        // A fixed 48-pixel gap, then the image label at a fixed 267 pixels, then a container gap
        // that may grow without limit and absorbs any extra width.
        jPanel1InicialLayout.setHorizontalGroup(
                jPanel1InicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1InicialLayout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1InicialLayout.setVerticalGroup(
                jPanel1InicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1InicialLayout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
        );

        jButtonConectar.setBackground(new Color(102, 0, 0));
        // If this font is not installed, Java substitutes a default font and the packed sizes
        // change with it.
        jButtonConectar.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 24));
        jButtonConectar.setForeground(new Color(255, 0, 0));
        jButtonConectar.setText("CONECTAR");
        jButtonConectar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonConectarActionPerformed(evt);
            }
        });

        jButtonSair.setBackground(new Color(102, 0, 0));
        jButtonSair.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 11));
        jButtonSair.setForeground(new Color(255, 0, 0));
        jButtonSair.setText("Sair");
        jButtonSair.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonSairActionPerformed(evt);
            }
        });

        jLabelTitulo.setFont(new Font("A.C.M.E. Explosive", Font.BOLD, 18));
        jLabelTitulo.setForeground(new Color(255, 0, 0));
        jLabelTitulo.setText("Bem Vindo Ao BAng-bang");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Three rows share the horizontal axis. The title (fixed at 295) and Sair are pushed right
        // by a leading gap of 0 to unbounded. The image panel stretches between the container
        // margins. CONECTAR (fixed at 214) is held 81 pixels from the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 35, Short.MAX_VALUE)
                .addComponent(jLabelTitulo, GroupLayout.PREFERRED_SIZE, 295, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonSair))
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1Inicial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonConectar, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE)
                .addGap(81, 81, 81))
        );
        // Top to bottom: Sair and the title side by side, with the title lowered by a container
        // gap; then the panel at its preferred height; then CONECTAR, whose maximum height is
        // unbounded, so it takes any extra vertical space.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jButtonSair)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitulo)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1Inicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonConectar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes above; setLocationRelativeTo(null) must
        // come after it because centering on screen uses the frame's current size.
        pack();
        setLocationRelativeTo(null);
    }

    private void jButtonConectarActionPerformed(ActionEvent evt) {
        // This frame keeps no connection state of its own; each click calls conectar again.
        atorJogador.conectar();
    }

    private void jButtonSairActionPerformed(ActionEvent evt) {
        // Terminates the JVM with status 0, which closes every window of the program, not only
        // this one.
        System.exit(0);
    }



    public static void main(String args[]) {

        try {
            // Picks the first installed look and feel named Nimbus; if none is installed, the loop
            // ends without a change and the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure to apply the look and feel is only logged at SEVERE level, and startup
            // continues with whatever look and feel is current.
            Logger.getLogger(InterfaceBangBang.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(InterfaceBangBang.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(InterfaceBangBang.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(InterfaceBangBang.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, after main has finished
        // choosing the look and feel.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new InterfaceBangBang().setVisible(true);
            }
        });
    }
}
