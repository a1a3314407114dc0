package stubserver;

/** Books, cart, addresses and regions (J34–J36). */
class ShopApi {
    static void register(StubServer s) {
    }
}
