/*
 * Stand-in for the NetGames client framework: what the client tells the game. The callbacks run on
 * the client's reading thread.
 */
package br.ufsc.inf.leobr.cliente;

public interface OuvinteNetGames {

    void partidaIniciada(String nomeAdversario);

    void jogadaRecebida(Jogada jogada);

    void partidaEncerrada();
}
