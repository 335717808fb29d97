/*
 * Stand-in for the NetGames game server, which can't be had here. It keeps the connected players
 * by name, forms matches of 2 and relays each move to the other player of the match. Start it with
 * its main; it listens on ClienteNetGames.PORTA.
 */
package br.ufsc.inf.leobr.servidor;

import br.ufsc.inf.leobr.cliente.ClienteNetGames;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class ServidorNetGames {

    private final ServerSocket servidor;
    private final Map<String, Conexao> conectados = new HashMap<>();

    private static class Conexao {
        String nome;
        ObjectOutputStream saida;
        Conexao adversario;

        synchronized void enviar(String tipo, Object dado) throws IOException {
            saida.writeObject(new Object[] {tipo, dado});
            saida.flush();
            saida.reset();
        }
    }

    public ServidorNetGames() throws IOException {
        servidor = new ServerSocket(ClienteNetGames.PORTA);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Servidor NetGames na porta " + ClienteNetGames.PORTA);
        new ServidorNetGames().atender();
    }

    public void atender() throws IOException {
        while (true) {
            Socket socket = servidor.accept();
            new Thread(() -> tratar(socket)).start();
        }
    }

    private void tratar(Socket socket) {
        Conexao conexao = new Conexao();
        try (socket) {
            conexao.saida = new ObjectOutputStream(socket.getOutputStream());
            ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
            conexao.nome = (String) ((Object[]) entrada.readObject())[1];
            synchronized (this) {
                if (conexao.nome == null || conectados.containsKey(conexao.nome)) {
                    conexao.enviar("RECUSADO", null);
                    return;
                }
                conectados.put(conexao.nome, conexao);
            }
            conexao.enviar("CONECTADO", null);
            while (true) {
                Object[] mensagem = (Object[]) entrada.readObject();
                if ("INICIAR".equals(mensagem[0])) {
                    iniciarPartida(conexao);
                } else if ("JOGADA".equals(mensagem[0])) {
                    Conexao adversario = adversarioDe(conexao);
                    if (adversario != null) {
                        adversario.enviar("JOGADA", mensagem[1]);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // The player left.
        } finally {
            sair(conexao);
        }
    }

    private synchronized Conexao adversarioDe(Conexao conexao) {
        return conexao.adversario;
    }

    private synchronized void iniciarPartida(Conexao conexao) throws IOException {
        if (conexao.adversario == null) {
            for (Conexao outro : conectados.values()) {
                if (outro != conexao && outro.adversario == null) {
                    conexao.adversario = outro;
                    outro.adversario = conexao;
                    outro.enviar("INICIADA", conexao.nome);
                    break;
                }
            }
        }
        if (conexao.adversario == null) {
            conexao.enviar("NAO_INICIADA", null);
        } else {
            conexao.enviar("INICIADA", conexao.adversario.nome);
        }
    }

    private synchronized void sair(Conexao conexao) {
        if (conexao.nome == null || conectados.get(conexao.nome) != conexao) {
            return;
        }
        conectados.remove(conexao.nome);
        Conexao adversario = conexao.adversario;
        if (adversario != null) {
            adversario.adversario = null;
            try {
                adversario.enviar("ENCERRADA", null);
            } catch (IOException e) {
                // The other player is leaving too.
            }
        }
    }
}
