/*
 * Holds the two players of a duel and resolves one round from the moves stored on them.
 * tratarLance first ends the program if a player already won, then applies loads, then shots, then
 * dodges, so a dodge roll taken this round only counts against the next shot. Ammo stays between 0
 * and 10. A hit takes vest before life, and life reaching 0 marks the shooter as winner, which is
 * announced at the start of the following call.
 */
package BellaNix;

import javax.swing.JOptionPane;

public class Partida {

    protected Jogador jogador1;
    protected Jogador jogador2;
    protected Jogador jogador;
    protected Lance lance;
    /**
     * False until AtorJogador starts the match; the move buttons refuse to act while it is false.
     */
    protected boolean estadoPartida = false;
    protected boolean conectado;

    public boolean isEstadoPartida() {
        return estadoPartida;
    }

    public void setEstadoPartida(boolean estadoPartida) {
        this.estadoPartida = estadoPartida;
    }

    public Lance getLance() {
        return lance;
    }

    public void setLance(Lance lance) {
        this.lance = lance;
    }

    public Partida(Jogador jogador1, Jogador jogador2) {
        this.jogador1 = jogador1;
        this.jogador2 = jogador2;
    }

    /**
     * Sets only the field jogador; jogador1 and jogador2 stay null.
     */
    public Partida(Jogador jogador) {
        this.jogador = jogador;
    }

    public Jogador getJogador1() {
        return jogador1;
    }

    public void setJogador1(Jogador jogador1) {
        this.jogador1 = jogador1;
    }

    public Jogador getJogador2() {
        return jogador2;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    public boolean isConectado() {
        return conectado;
    }

    public void estabeleceConectado(boolean conectado) {
        this.conectado = conectado;
    }

    public void atirar(Jogador jogador) {
        int municao = jogador.getMunicao();

        // An empty magazine leaves ammo at 0 rather than going negative.
        if (jogador.getMunicao() > 0) {
            jogador.setMunicao(municao - 1);
        }
    }

    public void esquivar(Jogador jogador) {
        // Stores a random value in [0, 1) that tratarLance compares with 0.5.
        jogador.setEsquiva(Math.random());
    }

    public void carregar(Jogador jogador) {
        int municao = jogador.getMunicao();

        // Adds one, then clamps: at 10 the count becomes 11, the notice shows and it is set back
        // to 10, so 10 is the cap.
        if (jogador.getMunicao() <= 10) {
            jogador.setMunicao(municao + 1);
            if (jogador.getMunicao() > 10) {
                notificaMunicaoMaxima();
                jogador.setMunicao(10);
            }
        }
    }

    public void tratarLance(Jogador jogador1, Jogador jogador2) {

        // Both notices call System.exit, so once a winner is set the rest of the round never runs.
        if (jogador1.isVencedor()) {
            notificaVencedorJogador1();
        }

        if (jogador2.isVencedor()) {
            notificarVencedorJogador2();
        }

        if (jogador1.getLance().getEstadoDoLance() == 1) {
            carregar(jogador1);
        }
        if (jogador2.getLance().getEstadoDoLance() == 1) {
            carregar(jogador2);
        }
        // A shot needs ammo before the decrement; with 0 ammo the shoot move does nothing.
        if (jogador1.getLance().getEstadoDoLance() == 2 && jogador1.getMunicao() > 0) {

            atirar(jogador1);

            // The shot lands when the target chose to dodge or its last roll is below 0.5.
            // Otherwise the target's roll resets to 0.0 and the dodge notice shows. Example: a
            // target that rolled 0.7 and now loads is missed, and the next check sees 0.0.
            if (jogador2.getLance().getEstadoDoLance() == 3 || jogador2.getEsquiva() < 0.5) {

                // Vest absorbs each hit first: with vest 2 and life 10, two hits leave life at 10
                // and the third brings it to 9.
                if (jogador2.getColete() > 0) {
                    jogador2.setColete(jogador2.getColete() - 1);
                } else {
                    jogador2.setVida(jogador2.getVida() - 1);

                    if (jogador2.getVida() == 0) {
                        jogador1.setVencedor(true);
                    }
                }
            } else {
                jogador2.setEsquiva(0.0);
                notificaEsquiva();
            }
        }
        // Player 2's shot is checked after player 1's, against player 1's roll from before its own
        // dodge below.
        if (jogador2.getLance().getEstadoDoLance() == 2 && jogador2.getMunicao() > 0) {

            atirar(jogador2);

            if (jogador1.getLance().getEstadoDoLance() == 3 || jogador1.getEsquiva() < 0.5) {

                if (jogador1.getColete() > 0) {
                    jogador1.setColete(jogador1.getColete() - 1);
                } else {
                    jogador1.setVida(jogador1.getVida() - 1);

                    if (jogador1.getVida() == 0) {
                        jogador2.setVencedor(true);
                    }
                }
            } else {
                jogador1.setEsquiva(0.0);
                notificaEsquiva();
            }
        }

        // Rolls happen after both shots, so they affect the next round only.
        if (jogador1.getLance().getEstadoDoLance() == 3) {
            esquivar(jogador1);
        }
        if (jogador2.getLance().getEstadoDoLance() == 3) {
            esquivar(jogador2);
        }
    }

    /**
     * Makes the given object this match's jogador1 and sets its starting ammo and vest, with life
     * always reset to 10.
     */
    public void criarJogador1(Jogador jogador, String nome, int municao, int colete) {
        jogador1 = jogador;
        jogador.setMunicao(municao);
        jogador.setColete(colete);
        jogador.setVida(10);
    }

    /**
     * Stores the move on jogador1 before it is sent, so the next tratarLance uses it even if
     * sending is refused.
     */
    public Lance criarLance(int estadoDoLance, boolean configuracao) {
        Lance lance1 = new Lance(estadoDoLance, configuracao);
        jogador1.setLance(lance1);
        return lance1;
    }

    /**
     * Builds a setup message from jogador1's current vest and ammo; Lance.criarConfiguracao forces
     * its flag to true.
     */
    public Lance criarConfiguracao() {

        Lance lance1 = new Lance();

        lance1.criarConfiguracao(lance1, jogador1.getColete(), jogador1.getMunicao(), true);

        return lance1;

    }

    public void notificaVencedorJogador1() {
        JOptionPane.showMessageDialog(null, "Parabéns! " + jogador1.getNome() + " você venceu!");
        System.exit(0);
    }

    public void notificarVencedorJogador2() {
        JOptionPane.showMessageDialog(null, "Parabéns! " + jogador2.getNome() + " você venceu!");
        System.exit(0);
    }

    public void notificaEsquiva() {
        JOptionPane.showMessageDialog(null, "Esquivado!");
    }

    public void notificaMunicaoMaxima() {
        JOptionPane.showMessageDialog(null, "Municao maxima!");
    }
}
