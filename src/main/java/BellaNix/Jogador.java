package BellaNix;

/**
 * One of the two players of a match: life, ammo, vest, the stored dodge roll and the last move.
 */
public class Jogador {

    protected String nome;
    protected int vida;
    protected int municao;
    protected int colete;
    protected double esquiva;
    protected boolean vencedor;
    protected Lance lance;

    public Jogador() {
    }

    public Jogador(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getVida() {
        return vida;
    }

    public void setVida(int vida) {
        this.vida = vida;
    }

    public int getMunicao() {
        return municao;
    }

    public void setMunicao(int municao) {
        this.municao = municao;
    }

    public int getColete() {
        return colete;
    }

    public void setColete(int colete) {
        this.colete = colete;
    }

    public double getEsquiva() {
        return esquiva;
    }

    public void setEsquiva(double esquiva) {
        this.esquiva = esquiva;
    }

    public boolean isVencedor() {
        return vencedor;
    }

    public void setVencedor(boolean vencedor) {
        this.vencedor = vencedor;
    }

    /**
     * With no move stored (a new match, or after Reiniciar) this is the empty move, estadoDoLance
     * 0, which does nothing in a round.
     */
    public Lance getLance() {
        if (lance == null) {
            return new Lance();
        }
        return lance;
    }

    public void setLance(Lance lance) {
        this.lance = lance;
    }
}
