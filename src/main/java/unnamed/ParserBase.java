package unnamed;

/**
 * Parser base whose class initialization also initializes {@link ParserSupport}.
 */
public class ParserBase<MessageType extends LiteMessage> implements LiteParser<MessageType> {
    static {
        ParserSupport.init();
    }
}
