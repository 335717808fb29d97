/*
 * Carries one player's message between the two sides of a match through the network library's
 * Jogada type. The message is either a move, coded in estadoDoLance as 1 load, 2 shoot and 3
 * dodge, or, when configuracao is true, that player's starting vest and ammo counts. Partida
 * builds both kinds, and the receiving side reads the flag to decide which one it got.
 */
package BellaNix;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada {

    protected Jogador jogador;
    /**
     * Holds 0 until a constructor or setter gives it 1, 2 or 3; Partida.tratarLance acts on no
     * other value.
     */
    protected int estadoDoLance;
    protected Lance lance;
    protected int idJogador;
    protected int configuracaoColete;
    protected int configuracaoMunicao;
    /**
     * True marks a setup message whose colete and municao counts the receiver copies; false marks
     * a move.
     */
    protected boolean configuracao;

    public Lance() {
    }

    public Lance(int estadoDoLance, boolean configuracao) {
        this.estadoDoLance = estadoDoLance;
        this.configuracao = configuracao;
    }

    /**
     * Stores the counts on this object and always sets configuracao to true, whatever the last
     * argument says. It returns the given lance, which Partida passes as this same object.
     */
    public Lance criarConfiguracao(Lance lance, int configuracaoColete, int configuracaoMunicao, boolean configuracao) {
        this.lance = lance;
        this.configuracaoColete = configuracaoColete;
        this.configuracaoMunicao = configuracaoMunicao;
        this.configuracao = true;

        return lance;
    }

    public Lance(Jogador jogador, int estadoDoLance, int idJogador, int configuracaoColete, int configuracaoMunicao, boolean configuracao) {
        this.jogador = jogador;
        this.estadoDoLance = estadoDoLance;
        this.idJogador = idJogador;
        this.configuracaoColete = configuracaoColete;
        this.configuracaoMunicao = configuracaoMunicao;
        this.configuracao = configuracao;
    }

    public int getIdJogador() {
        return idJogador;
    }

    public void setIdJogador(int idJogador) {
        this.idJogador = idJogador;
    }

    /**
     * Replaces the lance field with a fresh empty move and returns that new object.
     */
    public Lance novoLance() {
        return lance = new Lance();
    }

    public Jogador getJogador() {
        return jogador;
    }

    public void setJogador(Jogador jogador) {
        this.jogador = jogador;
    }

    public int getEstadoDoLance() {
        return estadoDoLance;
    }

    public void setAtirando() {
        estadoDoLance = 2;
    }

    public void setCarregando() {
        estadoDoLance = 1;
    }

    public void setEsquivando() {
        estadoDoLance = 3;
    }

    public void setLance(int estadoDoLance) {
        this.estadoDoLance = estadoDoLance;
    }

    public int getColete() {
        return configuracaoColete;
    }

    public void setColete(int configuracaoColete) {
        this.configuracaoColete = configuracaoColete;
    }

    public int getMunicao() {
        return configuracaoMunicao;
    }

    public void setMunicao(int configuracaoMunicao) {
        this.configuracaoMunicao = configuracaoMunicao;
    }

    public boolean isConfiguracao() {
        return configuracao;
    }

    public void setConfiguracao(boolean configuracao) {
        this.configuracao = configuracao;
    }

}
