// Stand-in for the crypto library's ParametersParser: the serialized formats of one identifier.
package unnamed;

public final class FormatParserEntry {
    public final KeyIdentifier identifier;

    public FormatParserEntry(KeyIdentifier identifier) {
        this.identifier = identifier;
    }
}
