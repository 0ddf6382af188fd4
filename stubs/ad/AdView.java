/*
 * Stand-in for the magicx ad SDK (an ad service, not rebuilt here): the type every ad loader is.
 */
package ad;

public abstract class AdView {
}
