package NetGames;

import BellaNix.Jogador;
import BellaNix.Lance;

import InterfaceGrafica.AtorJogador;

import br.ufsc.inf.leobr.cliente.ClienteNetGames;
import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvinteNetGames;

import java.awt.EventQueue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Links AtorJogador to the NetGames server: the connection, the match of 2, the moves and the
 * local turn.
 */
public class AtorNetGames implements OuvinteNetGames {

    protected AtorJogador atorJogador;
    protected ClienteNetGames cliente = new ClienteNetGames();
    protected String nome;
    protected boolean conectado;
    // Set by the server while a match runs, null otherwise.
    protected volatile String nomeAdversario;
    protected volatile boolean ehMinhaVez;

    public AtorNetGames(AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        cliente.setOuvinte(this);
    }

    /**
     * False when a dialog was cancelled (null) or the server can't be reached or refuses the name.
     */
    public boolean conectar(String servidor, String nome) {
        if (servidor == null || nome == null) {
            return false;
        }
        try {
            cliente.conectar(servidor, nome);
        } catch (IOException e) {
            return false;
        }
        this.nome = nome;
        conectado = true;
        return true;
    }

    public boolean desconectar() {
        if (!conectado) {
            return false;
        }
        conectado = false;
        nomeAdversario = null;
        try {
            cliente.desconectar();
        } catch (IOException e) {
            // The connection is gone either way.
        }
        return true;
    }

    /**
     * Returns once the server has answered. The second player's match was started by the first
     * player's request, so he joins it without asking again.
     */
    public void iniciarPartida() {
        if (conectado && nomeAdversario == null) {
            try {
                cliente.iniciarPartida();
            } catch (IOException e) {
                // No match: getJogadores holds fewer than 2 players.
            }
        }
    }

    /**
     * The local player and, while a match runs, the opponent.
     */
    public List<Jogador> getJogadores() {
        List<Jogador> jogadores = new ArrayList<Jogador>();
        String adversario = nomeAdversario;
        if (conectado) {
            jogadores.add(new Jogador(nome));
        }
        if (conectado && adversario != null) {
            jogadores.add(new Jogador(adversario));
        }
        return jogadores;
    }

    /**
     * The server refuses a taken name, so the opponent's name always differs from nomeJogador1.
     */
    public String informarNomeAdversario(String nomeJogador1) {
        return conectado ? nomeAdversario : null;
    }

    public boolean ehMinhaVez() {
        return ehMinhaVez;
    }

    public void setEhMinhaVez(boolean ehMinhaVez) {
        this.ehMinhaVez = ehMinhaVez;
    }

    public void enviaJogada(Lance lance) throws IOException {
        cliente.enviarJogada(lance);
    }

    /**
     * Both players get the turn, since each sends its setup first.
     */
    @Override
    public void partidaIniciada(String nomeAdversario) {
        this.nomeAdversario = nomeAdversario;
        ehMinhaVez = true;
    }

    @Override
    public void jogadaRecebida(final Jogada jogada) {
        // The screens are updated on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                atorJogador.receberLance((Lance) jogada);
            }
        });
    }

    @Override
    public void partidaEncerrada() {
        nomeAdversario = null;
    }
}
