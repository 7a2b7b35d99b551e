/*
 * Holds no state; the nested GeneType enum has one constant.
 */
package collin.galaxyapi.common.genetics;

public class Gene
{
    public Gene(){

    }

    public enum GeneType {
        Test
    }
}
