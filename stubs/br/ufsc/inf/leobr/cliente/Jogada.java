/*
 * Stand-in for the NetGames client framework, which no package registry serves: the type of a move
 * that the client sends to the other player of the match, by Java serialization.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
