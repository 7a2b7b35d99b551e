/*
 * Builds a genome string by appending gene blocks; the three marker strings are fields, so
 * subclasses can change them.
 */
package collin.galaxyapi.common.genetics;

public class Genome
{
    protected String genome = "";

    protected String StartCodon = "ATG";
    protected String TATABox = "TATATA";
    protected String StopCodon = "TAG";

    public Genome(){

    }

    public static String Construct() {
        return "";
    }

    public void AddGene(String identifier, String sequence) throws Exception {
        // Both parts must have lengths that are multiples of 3, and empty strings also pass. For
        // example, identifier "ABC" and sequence "GGGTTT" append "ATGABCTATATAGGGTTTTAG".
        if(identifier.length() % 3 == 0 && sequence.length() % 3 == 0) {
            String gene = StartCodon+identifier+TATABox+sequence+StopCodon;

            genome += gene;
        } else throw new Exception("sequence not in sets of 3.");
    }


}
