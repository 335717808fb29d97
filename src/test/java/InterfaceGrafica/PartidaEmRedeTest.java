/*
 * Runs a two-player match over TCP on this machine, from connecting to one resolved round on each
 * side. Both AtorJogador objects use the real network path, and only their dialogs are replaced. A
 * NetGames server runs on a background thread for the length of the test.
 */
package InterfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.ufsc.inf.leobr.servidor.ServidorNetGames;

import java.awt.EventQueue;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class PartidaEmRedeTest {

    // Only the dialogs are answered here; everything else runs as in the program. A dialog that
    // the match should not show fails the test instead of waiting for a click.
    private static AtorJogador novoJogador(final String nomeJogador, final String opcao) {
        return new AtorJogador(new InterfaceBangBang()) {
            @Override
            public String solicitaIdJogador() {
                return nomeJogador;
            }

            @Override
            public String solicitaIdServidor() {
                return "localhost";
            }

            @Override
            public String entradaConfiguracao() {
                return opcao;
            }

            @Override
            public void notificarErroConexao() {
                throw new AssertionError("Erro ao conectar");
            }

            @Override
            public void notificarEscolha() {
            }
        };
    }

    /**
     * Moves arrive on the client reader threads, so the test polls every 20 ms and fails after 10
     * seconds instead of hanging.
     */
    private static void aguardar(BooleanSupplier condicao) throws Exception {
        long limite = System.currentTimeMillis() + 10000;
        while (!condicao.getAsBoolean()) {
            assertTrue("tempo esgotado", System.currentTimeMillis() < limite);
            Thread.sleep(20);
        }
    }

    @Test
    public void doisJogadoresIniciamEUmLanceDeCadaLadoETratado() throws Exception {
        // The constructor already binds the port, so clients can connect before atender starts
        // accepting. The daemon thread does not keep the JVM alive after the test.
        final ServidorNetGames servidor = new ServidorNetGames();
        Thread atendimento = new Thread(() -> {
            try {
                servidor.atender();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        atendimento.setDaemon(true);
        atendimento.start();

        final AtorJogador ana = novoJogador("Ana", "4");
        final AtorJogador beto = novoJogador("Beto", "5");
        EventQueue.invokeAndWait(() -> {
            ana.conectar();
            beto.conectar();
            ana.configuracaoDeJogo();
            beto.configuracaoDeJogo();
            // Only Ana asks for the match here. Beto is paired by the server's reply to her
            // request.
            ana.iniciarPartida();
        });
        // Ana's setup reaches Beto: 3 ammo and 7 vest.
        aguardar(() -> beto.getPartida().getJogador2().getColete() == 7);
        // Beto starts only after Ana's setup has arrived. His own setup, option 5, then shows on
        // Ana's side as 6 vest.
        EventQueue.invokeAndWait(() -> beto.iniciarPartida());
        aguardar(() -> ana.getPartida().getJogador2().getColete() == 6);
        assertEquals("Beto", ana.getPartida().getJogador2().getNome());
        assertEquals("Ana", beto.getPartida().getJogador2().getNome());

        // Ana reloads, and Beto's copy of her ammo goes from 3 to 4.
        EventQueue.invokeAndWait(() -> ana.configuraBotoes(1));
        aguardar(() -> beto.getPartida().getJogador2().getMunicao() == 4);

        // Beto shoots; Ana's side resolves it with her stored reload.
        EventQueue.invokeAndWait(() -> beto.configuraBotoes(2));
        aguardar(() -> ana.getPartida().getJogador1().getColete() == 6);
        assertEquals(4, ana.getPartida().getJogador1().getMunicao());
        assertEquals(3, ana.getPartida().getJogador2().getMunicao());
        // Lets the queued screen update run before the text field is read.
        EventQueue.invokeAndWait(() -> { });
        assertEquals("6", ana.telajogo.jTextFieldColete.getText());
    }
}
