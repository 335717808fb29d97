/*
 * Stand-in for the NetGames client framework, which no package registry serves. It talks to the
 * stand-in server br.ufsc.inf.leobr.servidor.ServidorNetGames over TCP: each message is an
 * Object[] {type, data} written with Java serialization.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class ClienteNetGames {

    /**
     * The server's port. The player types only the server's address.
     */
    public static final int PORTA = 7654;

    private OuvinteNetGames ouvinte;
    private Socket socket;
    private ObjectOutputStream saida;
    private String resposta;

    public void setOuvinte(OuvinteNetGames ouvinte) {
        this.ouvinte = ouvinte;
    }

    /**
     * Throws IOException when the server can't be reached or refuses the name.
     */
    public void conectar(String servidor, String nome) throws IOException {
        Socket novo = new Socket(servidor, PORTA);
        try {
            saida = new ObjectOutputStream(novo.getOutputStream());
            ObjectInputStream entrada = new ObjectInputStream(novo.getInputStream());
            enviar("CONECTAR", nome);
            if (!"CONECTADO".equals(ler(entrada)[0])) {
                throw new IOException("Nome recusado pelo servidor: " + nome);
            }
            socket = novo;
            Thread leitor = new Thread(() -> receber(entrada), "NetGames " + nome);
            leitor.setDaemon(true);
            leitor.start();
        } catch (IOException e) {
            novo.close();
            throw e;
        }
    }

    public void desconectar() throws IOException {
        socket.close();
    }

    /**
     * Asks the server for a match of 2 and waits for its answer. A match that starts is announced
     * by partidaIniciada before this returns.
     */
    public synchronized void iniciarPartida() throws IOException {
        resposta = null;
        enviar("INICIAR", null);
        while (resposta == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void enviarJogada(Jogada jogada) throws IOException {
        enviar("JOGADA", jogada);
    }

    private synchronized void responder(String tipo) {
        resposta = tipo;
        notifyAll();
    }

    private void enviar(String tipo, Object dado) throws IOException {
        synchronized (saida) {
            saida.writeObject(new Object[] {tipo, dado});
            saida.flush();
            saida.reset();
        }
    }

    private static Object[] ler(ObjectInputStream entrada) throws IOException {
        try {
            return (Object[]) entrada.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    private void receber(ObjectInputStream entrada) {
        try {
            while (true) {
                Object[] mensagem = ler(entrada);
                if ("INICIADA".equals(mensagem[0])) {
                    ouvinte.partidaIniciada((String) mensagem[1]);
                    responder("INICIADA");
                } else if ("NAO_INICIADA".equals(mensagem[0])) {
                    responder("NAO_INICIADA");
                } else if ("JOGADA".equals(mensagem[0])) {
                    ouvinte.jogadaRecebida((Jogada) mensagem[1]);
                } else if ("ENCERRADA".equals(mensagem[0])) {
                    ouvinte.partidaEncerrada();
                }
            }
        } catch (IOException e) {
            // The connection is closed: the match, if any, ends with it.
            ouvinte.partidaEncerrada();
            responder("DESCONECTADO");
        }
    }
}
