/*
 * Starts the program: it builds the main window, centres it on screen, fixes its size and shows
 * it, and closing it exits.
 */
package InterfaceGrafica;

public class Bangbang {
    public static void main(String[] args) {
        InterfaceBangBang janela = new InterfaceBangBang();
        janela.setDefaultCloseOperation(InterfaceBangBang.EXIT_ON_CLOSE);
        janela.setLocationRelativeTo(null);
        janela.setResizable(false);
        janela.setVisible(true);
    }

}
