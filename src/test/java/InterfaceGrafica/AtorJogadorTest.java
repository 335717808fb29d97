/*
 * Checks AtorJogador's setup answers, with its dialogs replaced by queued replies and recorded
 * notices. It also checks that TelaJogo.main opens a new visible game window tied to a new actor
 * with no match running.
 */
package InterfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import BellaNix.Jogador;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import org.junit.Test;

public class AtorJogadorTest {

    @Test
    public void soAsOpcoesDeUmADezConfiguramOJogo() {
        // Consumed in order: 11 and x are refused, 4 sets 3 ammo and 7 vest, 0 is refused but
        // keeps that setup, and after Reiniciar 11 is refused again.
        final Queue<String> respostas = new ArrayDeque<String>(List.of("11", "x", "4", "0", "11"));
        final List<String> avisos = new ArrayList<String>();
        AtorJogador ator = new AtorJogador(new InterfaceBangBang()) {
            @Override
            public String entradaConfiguracao() {
                return respostas.poll();
            }

            @Override
            public String entradaEscolhaReiniciar() {
                return "1";
            }

            @Override
            public void notificarEscolha() {
                avisos.add("escolha");
            }

            @Override
            public void notificarOpcaoInvalida() {
                avisos.add("invalida");
            }
        };
        ator.criaJogador1("Ana");

        assertFalse(ator.configuracaoDeJogo());
        assertFalse(ator.configuracaoDeJogo());
        assertTrue(ator.configuracaoDeJogo());
        Jogador jogador = ator.getPartida().getJogador1();
        assertSame(ator.getJogador1(), jogador);
        assertEquals(3, jogador.getMunicao());
        assertEquals(7, jogador.getColete());
        assertEquals(10, jogador.getVida());

        // An invalid answer after a valid one keeps the setup.
        assertTrue(ator.configuracaoDeJogo());
        assertEquals(3, jogador.getMunicao());
        assertEquals(List.of("invalida", "invalida", "escolha", "invalida"), avisos);

        // Reiniciar zeroes ammo and vest, so an invalid answer no longer counts as a setup.
        ator.telajogo = new TelaJogo(ator);
        ator.reiniciarPartida();
        assertFalse(ator.configuracaoDeJogo());
        // Disposes the setup window that this test opened, so no frame is left over for the next
        // test.
        ator.conf.dispose();
    }

    @Test
    public void telaJogoMainAbreATelaDeUmAtorNovo() throws Exception {
        // Frames left by earlier tests are recorded so that only the window opened by this call is
        // checked.
        List<Frame> antes = Arrays.asList(Frame.getFrames());
        TelaJogo.main(new String[0]);
        // An empty task run with invokeAndWait returns only after the events that main queued have
        // run, so the new frame exists by then.
        EventQueue.invokeAndWait(() -> { });
        for (Frame janela : Frame.getFrames()) {
            if (janela instanceof TelaJogo && !antes.contains(janela)) {
                TelaJogo tela = (TelaJogo) janela;
                assertTrue(tela.isVisible());
                assertSame(tela, tela.atorJogador1.telajogo);
                assertFalse(tela.atorJogador1.getPartida().isEstadoPartida());
                return;
            }
        }
        fail("TelaJogo.main nao abriu a tela de jogo");
    }
}
