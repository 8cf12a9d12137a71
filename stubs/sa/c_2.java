/*
 * Stand-in for the kotlinx lock-free linked list head (a node list); the fragments call no member of
 * it beyond toString.
 */
package sa;

public class c_2 extends d_2 {
}
