/*
 * Ties the Swing screens, the match rules in Partida and the network layer AtorNetGames together
 * for the local player. The usual path is conectar, then configuracaoDeJogo to pick ammo and vest,
 * then iniciarPartida, which sends a setup message and opens the game screen. After that, each
 * button sends one move through enviarLance, which works only on this side's turn. receberLance
 * takes the opponent's setup or move and hands back the turn; for a move it also resolves the
 * round with Partida.tratarLance and refreshes the screen. Several methods reread the players from
 * Partida instead of using the fields here.
 */
package InterfaceGrafica;

import BellaNix.Jogador;
import BellaNix.Lance;
import BellaNix.Partida;

import NetGames.AtorNetGames;

import java.util.List;

import javax.swing.JOptionPane;

public class AtorJogador {

    protected AtorNetGames rede;
    protected String nome;
    protected Jogador jogador1;
    protected Jogador jogador2;
    protected Partida partida;
    protected InterfaceBangBang janela;
    protected TelaConfiguracao conf;
    protected TelaJogo telajogo;
    protected boolean conectado;
    /**
     * True only after a valid option 1 to 10. iniciarPartida requires it, and reiniciarPartida
     * clears it.
     */
    protected boolean configuracao = false;
    protected int acao;

    /**
     * Both players are created here and shared with the new Partida, so changes made through
     * either reference are seen by both.
     */
    public AtorJogador(InterfaceBangBang janela) {
        this.rede = new AtorNetGames(this);
        this.janela = janela;
        this.jogador1 = new Jogador();
        this.jogador2 = new Jogador();
        this.partida = new Partida(jogador1, jogador2);
    }

    public AtorJogador() {
    }

    public TelaConfiguracao criarTelaConfiguracao() {

        conf = new TelaConfiguracao(this);
        setTelaConfiguracao(conf);
        return conf;
    }

    /**
     * Fills the name field from jogador1, then shows the setup screen and hides the main window.
     */
    public TelaConfiguracao setTelaConfiguracao(TelaConfiguracao conf) {

        String nome = getJogador1().getNome();
        conf.jTextFieldNomeJogador.setText(nome);
        conf.jTextFieldNomeJogador.getText();
        conf.setVisible(true);
        janela.setVisible(false);
        return conf;
    }

    public void criarTelaJogo() {
        telajogo = new TelaJogo(this);
        setTelaJogo(telajogo);
        conf.setVisible(false);
        telajogo.setVisible(true);
    }

    /**
     * Reads life, vest and ammo from Partida's players rather than this object's fields, so the
     * screen shows what the rules last changed. Only the name comes from this object's jogador1.
     */
    public TelaJogo setTelaJogo(TelaJogo telajogo) {

        int vida = getPartida().getJogador1().getVida();
        int colete = getPartida().getJogador1().getColete();
        int municao = getPartida().getJogador1().getMunicao();
        int vidaAdv = getPartida().getJogador2().getVida();

        String vida1 = Integer.toString(vida);
        String municao1 = Integer.toString(municao);
        String colete1 = Integer.toString(colete);
        String vidaAdv1 = Integer.toString(vidaAdv);

        String nome = getJogador1().getNome();

        telajogo.jTextFieldNJogador.setText(nome);
        telajogo.jTextFieldVida.setText(vida1);
        telajogo.jTextField1Municao.setText(municao1);
        telajogo.jTextFieldColete.setText(colete1);
        telajogo.jTextFieldMostraVidaAdve.setText(vidaAdv1);

        return telajogo;
    }

    /**
     * 1 loads, 2 shoots, 3 dodges; any other value is ignored.
     */
    public void configuraBotoes(int acao) {
        if (acao == 1) {
            configurarBotaoCarregar();
        } else if (acao == 2) {
            configurarBotaoAtirar();
        } else if (acao == 3) {
            configurarBotaoEsquivar();
        }
    }

    public void configurarBotaoAtirar() {
        int estadoDoLance = 2;
        boolean isPartida = partida.isEstadoPartida();
        if (isPartida == true) {
            // The screen is refreshed before the move is made, so it shows the counts from before
            // this move. The round's effect appears when the opponent's move arrives in
            // receberLance.
            setTelaJogo(telajogo);
            // criarLance stores the move on jogador1 even when enviarLance then refuses it because
            // it is not this side's turn.
            enviarLance(partida.criarLance(estadoDoLance, false));
        } else {
            notificaPartidaNaoIniciada();
        }
    }

    public void configurarBotaoCarregar() {
        int estadoDoLance = 1;
        boolean isPartida = partida.isEstadoPartida();
        if (isPartida == true) {
            // Same refresh-then-send order as the shoot button.
            setTelaJogo(telajogo);
            enviarLance(partida.criarLance(estadoDoLance, false));
        } else {
            notificaPartidaNaoIniciada();
        }
    }

    public void configurarBotaoEsquivar() {
        int estadoDoLance = 3;
        boolean isPartida = partida.isEstadoPartida();
        if (isPartida == true) {
            // Same refresh-then-send order as the shoot button.
            setTelaJogo(telajogo);
            enviarLance(partida.criarLance(estadoDoLance, false));
        } else {
            notificaPartidaNaoIniciada();
        }
    }
    
    public Jogador getJogador1() {
        return jogador1;
    }

    /**
     * Renames Partida's jogador1, which is a different object from this one's jogador1 between
     * criaJogador1 and a valid configuracaoDeJogo.
     */
    public void setJogador1(String nome) {
        partida.getJogador1().setNome(nome);
    }

    public Jogador getJogador2() {
        return jogador2;
    }

    public Partida getPartida() {
        return partida;
    }

    public void setPartida(Partida partida) {
        this.partida = partida;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    /**
     * Replaces jogador1 with a new object. Partida keeps the one from the constructor until
     * configuracaoDeJogo passes this one to Partida.criarJogador1.
     */
    public void criaJogador1(String nome) {
        this.jogador1 = new Jogador(nome);
        jogador1.setVida(10);
    }

    /**
     * Reuses the existing jogador2 object instead of making a new one, so Partida's reference to
     * it stays current.
     */
    public Jogador criaJogador2(String nome) {
        this.jogador2.setNome(nome);
        this.jogador2.setVida(10);
        return jogador2;
    }

    public String solicitaIdJogador() {
        // Returns null when the dialog is cancelled.
        return JOptionPane.showInputDialog(null, "Insira o nome do jogador");
    }

    public String solicitaIdServidor() {
        String idServidor = "localhost";
        // The dialog starts filled with localhost; cancelling returns null, not that default.
        idServidor = JOptionPane.showInputDialog(null, "Insira o endereco do servidor. Se servidor local escreva localhost",
                idServidor);

        return idServidor;
    }

    public void conectar() {

        String nomeJogador = solicitaIdJogador();
        String servidor = solicitaIdServidor();

        // The result is kept in conectado; the player is created and the setup screen opened only
        // on success.
        boolean retorno = rede.conectar(servidor, nomeJogador);
        this.conectado = retorno;

        if (retorno == true) {
            criaJogador1(nomeJogador);
            criarTelaConfiguracao();
        } else {
            notificarErroConexao();
        }

    }

    /**
     * The match is marked stopped and the notice shown before the network call is made.
     */
    public boolean desconectar() {
        partida.setEstadoPartida(false);
        notificarDesconectado();
        return rede.desconectar();
    }

    public boolean iniciarPartida() {

        // The network start is requested first. The match begins here only if the network then
        // reports two players and setup is done; otherwise an error shows and the earlier match
        // state is returned.
        rede.iniciarPartida();
        List<Jogador> jogadores = rede.getJogadores();
        if (jogadores.size() == 2 && configuracao == true) {
            String nomeJogador1 = jogador1.getNome();
            String adv = rede.informarNomeAdversario(nomeJogador1);
            jogador2 = criaJogador2(adv);

            this.partida.setJogador2(jogador2);

            partida.setEstadoPartida(true);
            // The opponent's receberLance copies this vest and ammo into its jogador2. It is sent
            // only if it is this side's turn.
            enviarLance(partida.criarConfiguracao());

            criarTelaJogo();
            
        } else {
            JOptionPane.showMessageDialog(null, "Erro, tente novamente");
        }

        return partida.isEstadoPartida();
    }

    public boolean configuracaoDeJogo() {

        String entrada = entradaConfiguracao();
        int opcao = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so a cancelled
            // dialog falls to option 0 and the invalid notice.
            opcao = converterParaInt(entrada);
            // Only options 1 to 10 finish the setup for iniciarPartida.
            if (opcao >= 1 && opcao <= 10) {
                configuracao = true;
            }
            
        } catch (NumberFormatException e) {
            opcao = 0;
        }
        // Option n gives n - 1 ammo and 11 - n vest, ten in total; for example, 4 gives 3 ammo and
        // 7 vest. An invalid entry does not clear an earlier valid choice, since configuracao is
        // never set false here.
        switch (opcao) {
            case 1:
                partida.criarJogador1(jogador1, nome, 0, 10);
                notificarEscolha();
                break;
            case 2:
                partida.criarJogador1(jogador1, nome, 1, 9);
                notificarEscolha();
                break;
            case 3:
                partida.criarJogador1(jogador1, nome, 2, 8);
                notificarEscolha();
                break;
            case 4:
                partida.criarJogador1(jogador1, nome, 3, 7);
                notificarEscolha();
                break;
            case 5:
                partida.criarJogador1(jogador1, nome, 4, 6);
                notificarEscolha();
                break;
            case 6:
                partida.criarJogador1(jogador1, nome, 5, 5);
                notificarEscolha();
                break;
            case 7:
                partida.criarJogador1(jogador1, nome, 6, 4);
                notificarEscolha();
                break;
            case 8:
                partida.criarJogador1(jogador1, nome, 7, 3);
                notificarEscolha();
                break;
            case 9:
                partida.criarJogador1(jogador1, nome, 8, 2);
                notificarEscolha();
                break;
            case 10:
                partida.criarJogador1(jogador1, nome, 9, 1);
                notificarEscolha();
                break;

            default:
                notificarOpcaoInvalida();
                break;
        }
        return configuracao;
    }

    public void tratarLance() {
        // Rereads both players from Partida so the local fields match what the rules will change.
        jogador1 = partida.getJogador1();
        jogador2 = partida.getJogador2();
        partida.tratarLance(jogador1, jogador2);
    }

    public void enviarLance(Lance lance) {
        try {
            // A successful send passes the turn to the opponent. The turn comes back in
            // receberLance or reiniciarPartida.
            if (rede.ehMinhaVez()) {
                rede.enviaJogada(lance);
                rede.setEhMinhaVez(false);
            } else {
                notificarNaoEhSuaVez();
            }

        } catch (Exception e) {
            // Not sent: the turn stays with this player, who may try again.
            notificarErroConexao();
        }
    }

    public void receberLance(Lance lance) {
        // A setup message only fills in the opponent's vest and ammo and gives this side the turn;
        // no round is resolved.
        if (lance.isConfiguracao() == true) {
            partida.getJogador2().setColete(lance.getColete());
            partida.getJogador2().setMunicao(lance.getMunicao());
            rede.setEhMinhaVez(true);
        }
        // A move is resolved here, on the receiving side, against the move jogador1 last made. The
        // screen is then updated with the results.
        if (lance.isConfiguracao() != true) {
            partida.getJogador2().setLance(lance);
            rede.setEhMinhaVez(true);
            tratarLance();
            setTelaJogo(telajogo);
        }
    }

    public void notificarEscolha() {
        JOptionPane.showMessageDialog(null, "Nome " + jogador1.getNome() + " Municao = " + jogador1.getMunicao() + " Colete = " + jogador1.getColete());
    }

    public void notificarErroConexao() {
        JOptionPane.showMessageDialog(null, "Erro ao conectar, tente novamente");
    }

    public void notificarDesconectado() {
        JOptionPane.showMessageDialog(null, "Desconectado");
    }

    public void notificarNomeAdversario() {
        JOptionPane.showMessageDialog(null, "Adversario " + partida.getJogador2().getNome());
    }

    public void notificarNaoEhSuaVez() {
        JOptionPane.showMessageDialog(null, "Nao eh a sua vez!! Aguarde!!");
    }

    public void notificaPartidaNaoIniciada() {
        JOptionPane.showMessageDialog(null, "Partida não iniciada!");
    }

    public String entradaConfiguracao() {
        // The three-argument form prefills the field with 3, so pressing OK without typing picks
        // option 3: 2 ammo and 8 vest.
        return JOptionPane.showInputDialog(null, "Escolha um  numero da configuração para o jogo", 3);
    }

    public String entradaEscolhaReiniciar() {
        // Also prefilled with 3, so pressing OK without typing restarts the match.
        return JOptionPane.showInputDialog(null, "Escolha 0 para SAIR, escolha 1 para REINICIAR PARTIDA", 3);
    }

    public void notificarOpcaoInvalida() {
        JOptionPane.showMessageDialog(null, "Opcao invalida");
    }

    public void notificaValorInvalido() {
        JOptionPane.showMessageDialog(null, "Valor invalido");
    }

    public int converterParaInt(String opcao) {
        return Integer.parseInt(opcao);
    }

    public void finalizarJogo() {
        System.exit(0);
    }

    public void reiniciarPartida() {
        String opcao = entradaEscolhaReiniciar();
        int reiniciar = 0;
        try {
            reiniciar = converterParaInt(opcao);
        } catch (NumberFormatException e) {
            // Text or cancel asks again, so only 0 ends the program.
            notificarOpcaoInvalida();
            reiniciarPartida();
            return;
        }

        // Any number other than 0 restarts, negative numbers included.
        if (reiniciar == 0) {
            finalizarJogo();
        } else {
            partida.setEstadoPartida(false);

            // Ammo and vest go to 0 here and must be chosen again on the setup screen before
            // iniciarPartida.
            configuracao = false;
            partida.getJogador1().setVida(10);
            partida.getJogador1().setMunicao(0);
            partida.getJogador1().setColete(0);
            partida.getJogador1().setEsquiva(0.0);
            partida.getJogador1().setLance(null);
            partida.getJogador1().setVencedor(false);
            partida.getJogador2().setVida(10);
            partida.getJogador2().setMunicao(0);
            partida.getJogador2().setColete(0);
            partida.getJogador2().setEsquiva(0.0);
            partida.getJogador2().setLance(null);
            partida.getJogador2().setVencedor(false);

            // This side may move first after the restart, whatever the turn was before.
            rede.setEhMinhaVez(true);
            // The setup screen is shown before the game screen is hidden.
            criarTelaConfiguracao();
            telajogo.setVisible(false);
        }
    }
}
