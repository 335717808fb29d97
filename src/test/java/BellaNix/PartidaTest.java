/*
 * Resolves one round at a time through Partida.tratarLance with two players whose moves are set
 * directly. It checks the reload cap, shots that spend vest before life, the stored dodge roll and
 * a player with no stored move. The dialogs become strings in avisos, so each test can assert
 * which notices appeared and in what order.
 */
package BellaNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PartidaTest {

    private final List<String> avisos = new ArrayList<String>();
    private final Jogador jogador1 = new Jogador("Ana");
    private final Jogador jogador2 = new Jogador("Beto");
    // Only the dialogs are replaced, so that nothing waits for a click or ends the JVM.
    private final Partida partida = new Partida(jogador1, jogador2) {
        @Override
        public void notificaVencedorJogador1() {
            avisos.add("vencedor Ana");
        }

        @Override
        public void notificarVencedorJogador2() {
            avisos.add("vencedor Beto");
        }

        @Override
        public void notificaEsquiva() {
            avisos.add("esquiva");
        }

        @Override
        public void notificaMunicaoMaxima() {
            avisos.add("municao maxima");
        }
    };

    /**
     * Sets both moves, each built with false as its second argument, then resolves the round with
     * jogador1 as the first player.
     */
    private void rodada(int lance1, int lance2) {
        jogador1.setLance(new Lance(lance1, false));
        jogador2.setLance(new Lance(lance2, false));
        partida.tratarLance(jogador1, jogador2);
    }

    /**
     * Reloading from 9 gives 10 with no notice. A further reload stays at 10 and adds the single
     * municao maxima notice.
     */
    @Test
    public void carregarSomaUmAteODezEAvisaNoLimite() {
        jogador1.setMunicao(9);
        rodada(1, 0);
        assertEquals(10, jogador1.getMunicao());
        assertTrue(avisos.isEmpty());
        rodada(1, 0);
        assertEquals(10, jogador1.getMunicao());
        assertEquals(List.of("municao maxima"), avisos);
    }

    /**
     * The first shot takes the only vest point, leaving life at 2. The next two take life from 2
     * to 1 to 0 and spend the last of the 3 rounds of ammo.
     */
    @Test
    public void tiroGastaOColeteDepoisAVidaEVidaZeroDaAVitoria() {
        jogador1.setMunicao(3);
        jogador2.setColete(1);
        jogador2.setVida(2);
        rodada(2, 0);
        assertEquals(0, jogador2.getColete());
        assertEquals(2, jogador2.getVida());
        rodada(2, 0);
        rodada(2, 0);
        assertEquals(0, jogador2.getVida());
        assertEquals(0, jogador1.getMunicao());
        assertTrue(jogador1.isVencedor());
        assertFalse(jogador2.isVencedor());

        // Without ammo the shot does nothing; the win is announced at the next round.
        rodada(2, 0);
        assertEquals(0, jogador2.getVida());
        assertEquals(List.of("vencedor Ana"), avisos);
    }

    /**
     * Option 3 only stores a roll in [0, 1). The test then forces 0.7. That dodge blocks the next
     * shot and resets the roll to 0, yet the shooter's ammo still drops from 3 to 2. The following
     * shot hits the vest, 5 to 4.
     */
    @Test
    public void esquivaSorteiaEDesviaOTiroDaRodadaSeguinte() {
        jogador1.setMunicao(3);
        jogador2.setColete(5);
        rodada(0, 3);
        assertTrue(jogador2.getEsquiva() >= 0.0 && jogador2.getEsquiva() < 1.0);

        jogador2.setEsquiva(0.7);
        rodada(2, 0);
        assertEquals(5, jogador2.getColete());
        assertEquals(0.0, jogador2.getEsquiva(), 0.0);
        assertEquals(2, jogador1.getMunicao());
        assertEquals(List.of("esquiva"), avisos);

        rodada(2, 0);
        assertEquals(4, jogador2.getColete());
    }

    /**
     * With null stored, getLance gives the empty move, so jogador1 keeps its ammo. jogador2's shot
     * still costs it 1 round and takes jogador1's unset life from 0 to -1, since jogador1 has no
     * vest.
     */
    @Test
    public void jogadorSemLanceGuardadoNaoFazNadaNaRodada() {
        jogador1.setMunicao(1);
        jogador1.setLance(null);
        jogador2.setMunicao(1);
        jogador2.setLance(new Lance(2, false));
        partida.tratarLance(jogador1, jogador2);
        assertEquals(1, jogador1.getMunicao());
        assertEquals(-1, jogador1.getVida());
        assertEquals(0, jogador2.getMunicao());
    }
}
