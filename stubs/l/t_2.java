// Stand-in for a gesture state's subclass (obfuscated l.t_2).
package l;

public class t_2 extends f_2 {
}
