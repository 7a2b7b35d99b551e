package collin.galaxyapi;

/**
 * This interface is for objects that need to be initialized.
 */
public interface Initialize {
	/**
	 * Performs the object's setup; when and how often it runs is left to callers.
	 */
	void initialize();
}
