/*
 * Part of the reading-service stand-in: the librarian's endpoints (stock list and shelving, book
 * lookup, lending by borrow code or by parent phone, the loan list, urging, returning with a fine,
 * and handing over sold books), on the Store's books, stock, parents and students plus this area's
 * reservations, loans and sell orders.
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookBuyOrderInfo;
import com.dordario.read.entites.ext.BookInfos;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.ext.Data;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.ParentLend;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.request.BookLendRequest;
import com.dordario.read.entites.request.BookRequest;
import com.dordario.read.entites.request.ParentLendRequest;
import com.dordario.read.entites.request.SellBookRequest;
import com.dordario.read.entites.response.BookLendResponse;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.read.entites.response.ParentLendResponse;
import com.dordario.read.entites.response.SellBookResponse;
import com.dordario.read.entites.util.BasePageView;
import com.dordario.read.entites.util.MapPageView;
import com.dordario.read.entites.util.ParentLendPageView;
import com.dordario.read.entites.util.SellBookPageView;
import com.dordario.school.loveread.net.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class AdminRoutes {
    /** a loan: status "1" lent, "2" returned; yzm is its 6-character return code */
    public static class Loan {
        public String id, yzm, parentId, bookId, status = "1", time;
        public long lentAt;
        public int urged;
        public Float fine;
    }

    /** a sell order: status "0" waiting for pickup, "1" picked up; code is its 6-character pickup code */
    public static class Order {
        public String id, code, parentId, bookId, status = "0", time, payment = "微信支付";
        public int number = 1;
    }

    /** this area's state: reservations (borrow code -> {parent id, book id}), loans, sell orders */
    public static class State {
        public final Map<String, String[]> reservations = new HashMap<>();
        public final List<Loan> loans = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();

        State(Store store) {
            reservations.put("JY0001", new String[]{"501", "1"});
            loan(store, "RT0001", "502", "2", System.currentTimeMillis() - 10L * 86400000L);
            order(store, "QH0001", "501", "3", "0");
            order(store, "QH0002", "502", "4", "1");
        }

        public Loan loan(Store store, String yzm, String parentId, String bookId, long lentAt) {
            Loan loan = new Loan();
            loan.id = store.newId();
            loan.yzm = yzm;
            loan.parentId = parentId;
            loan.bookId = bookId;
            loan.lentAt = lentAt;
            loan.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lentAt));
            loans.add(loan);
            return loan;
        }

        public Order order(Store store, String code, String parentId, String bookId, String status) {
            Order order = new Order();
            order.id = store.newId();
            order.code = code;
            order.parentId = parentId;
            order.bookId = bookId;
            order.status = status;
            order.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            orders.add(order);
            return order;
        }
    }

    public static State state(Store store) {
        return store.area(State.class, () -> new State(store));
    }

    static void register(StandInServer s) {
        s.route(ApiUrls.BOOK_INFO_URL, BookResponse.class, call -> {
            BookRequest req = call.param(BookRequest.class);
            Store store = call.store();
            MapPageView page = page(new MapPageView(), store.stock, req.getPageNow(), req.getPageSize(), p -> {
                Book book = book(store, p.getBook_id());
                Data d = new Data();
                d.setId(book.getId());
                d.setName(book.getName());
                d.setPrice(book.getPrice());
                d.setBar_code(book.getBar_code());
                d.setQuantity(String.valueOf(p.getQuantity()));
                d.setPosition(p.getPosition());
                return d;
            });
            BookResponse r = new BookResponse();
            r.setList(page);
            return r;
        });
        s.route(ApiUrls.BIND_BOOK_URL, BookResponse.class, call -> {
            Book book = bookByBarCode(call.store(), call.param(BookRequest.class).getBar_code());
            BookResponse r = new BookResponse();
            r.setBook(book);
            r.setBookProject(stock(call.store(), book.getId()));
            return r;
        });
        s.route(ApiUrls.FIND_BOOK_URL, BookResponse.class, call -> {
            Book book = bookByBarCode(call.store(), call.param(BookRequest.class).getBar_code());
            BookProject p = stock(call.store(), book.getId());
            Map<String, Object> map = new HashMap<>();
            map.put("price", book.getPrice().doubleValue());
            map.put("name", book.getName());
            map.put("bar_code", book.getBar_code());
            map.put("book_id", book.getId());
            map.put("position", p.getPosition());
            map.put("quantity", p.getQuantity());
            BookResponse r = new BookResponse();
            r.setListmap(List.of(map));
            return r;
        });
        s.route(ApiUrls.SJ_BOOK_URL, BookResponse.class, call -> {
            BookRequest req = call.param(BookRequest.class);
            BookProject p = stock(call.store(), book(call.store(), req.getId()).getId());
            p.setPosition(req.getPosition());
            p.setQuantity(req.getQuantity());
            return message(new BookResponse(), "上架成功");
        });
        s.route(ApiUrls.LEND_BOOK_INFO_URL, BookLendResponse.class, call -> {
            BookLendRequest req = call.param(BookLendRequest.class);
            Store store = call.store();
            State state = state(store);
            String parentId = null;
            String bookId = req.getBook_id();
            if (req.getYzm() != null) {
                String[] reservation = state.reservations.get(req.getYzm());
                if (reservation == null) {
                    throw new Refused("201", "借书码无效");
                }
                parentId = reservation[0];
                bookId = reservation[1];
            }
            Parent parent = parentId != null ? parent(store, parentId) : parentByTel(store, req.getTel());
            BookLendResponse r = new BookLendResponse();
            r.setParent(parent);
            List<Student> students = new ArrayList<>();
            for (Student student : store.students) {
                if (parent.getId().equals(student.getRelationid())) {
                    students.add(student);
                }
            }
            r.setStudents(students);
            if (bookId != null) {
                r.setBook(book(store, bookId));
                r.setBookProject(stock(store, bookId));
            } else {
                List<BookInfos> infos = new ArrayList<>();
                for (Loan loan : state.loans) {
                    if (loan.parentId.equals(parent.getId()) && "1".equals(loan.status)) {
                        Book book = book(store, loan.bookId);
                        BookInfos info = new BookInfos();
                        info.setName(book.getName());
                        info.setPrice(book.getPrice());
                        info.setIns_ymdhms(loan.time);
                        info.setYzm(loan.yzm);
                        info.setIdentifier(loan.id);
                        infos.add(info);
                    }
                }
                r.setBookInfosList(infos);
            }
            return r;
        });
        s.route(ApiUrls.STU_LEND_URL, BookLendResponse.class, call -> {
            BookLendRequest req = call.param(BookLendRequest.class);
            return lend(call.store(), parent(call.store(), req.getParent_id()).getId(), book(call.store(), req.getBook_id()).getId());
        });
        s.route(ApiUrls.NET_LEND_URL, BookLendResponse.class, call -> {
            String[] reservation = state(call.store()).reservations.get(call.param(BookLendRequest.class).getYzm());
            if (reservation == null) {
                throw new Refused("201", "借书码无效");
            }
            BookLendResponse r = lend(call.store(), reservation[0], reservation[1]);
            state(call.store()).reservations.values().remove(reservation);
            return r;
        });
        s.route(ApiUrls.LEND_LIST_URL, ParentLendResponse.class, call -> {
            ParentLendRequest req = call.param(ParentLendRequest.class);
            Store store = call.store();
            String query = req.getQuery_str() == null ? "" : req.getQuery_str();
            List<ParentLend> rows = new ArrayList<>();
            for (Loan loan : state(store).loans) {
                Parent parent = parent(store, loan.parentId);
                Book book = book(store, loan.bookId);
                if ("1".equals(loan.status) && (parent.getName().contains(query) || parent.getTel().contains(query) || book.getName().contains(query))) {
                    ParentLend row = new ParentLend();
                    row.setParent_name(parent.getName());
                    row.setParent_tel(parent.getTel());
                    row.setBook_name(book.getName());
                    row.setYzm(loan.yzm);
                    row.setIns_ymdhms(loan.time);
                    row.setBorrowed_time((int) ((System.currentTimeMillis() - loan.lentAt) / 86400000L));
                    row.setStock(stock(store, book.getId()).getQuantity());
                    rows.add(row);
                }
            }
            ParentLendResponse r = new ParentLendResponse();
            r.setParentLendPageView(page(new ParentLendPageView(), rows, req.getPageNow(), req.getPageSize(), x -> x));
            return r;
        });
        s.route(ApiUrls.HURRY_BOOK_URL, BookLendResponse.class, call -> {
            loan(call.store(), call.param(BookLendRequest.class).getYzm()).urged++;
            return message(new BookLendResponse(), "已催还");
        });
        s.route(ApiUrls.RE_INFO_BOOK_URL, BookLendResponse.class, call -> {
            Loan loan = loan(call.store(), call.param(BookLendRequest.class).getYzm());
            Book lent = book(call.store(), loan.bookId);
            Book book = new Book();
            book.setName(lent.getName());
            book.setPrice(lent.getPrice());
            book.setIns_ymdhms(loan.time);
            BookLendResponse r = new BookLendResponse();
            r.setYzm(loan.yzm);
            r.setBook(book);
            return r;
        });
        s.route(ApiUrls.RE_BACK_BOOK_URL, BookLendResponse.class, call -> {
            BookLendRequest req = call.param(BookLendRequest.class);
            Loan loan = loan(call.store(), req.getYzm());
            loan.status = "2";
            loan.fine = req.getMoney();
            BookProject p = stock(call.store(), loan.bookId);
            p.setQuantity(p.getQuantity() + 1);
            return message(new BookLendResponse(), "还书成功");
        });
        s.route(ApiUrls.BUY_ORDER_INFO_URL, SellBookResponse.class, call -> {
            String code = call.param(SellBookRequest.class).getCode();
            for (Order order : state(call.store()).orders) {
                if (order.code.equals(code)) {
                    SellBookResponse r = new SellBookResponse();
                    r.setBookBuyOrderInfo(info(call.store(), order));
                    return r;
                }
            }
            throw new Refused("201", "取货码无效");
        });
        s.route(ApiUrls.INSERT_SELL_BOOK_URL, SellBookResponse.class, call -> {
            String orderId = call.param(SellBookRequest.class).getOrder_id();
            for (Order order : state(call.store()).orders) {
                if (order.id.equals(orderId)) {
                    if (!"0".equals(order.status)) {
                        throw new Refused("201", "该订单已取书");
                    }
                    order.status = "1";
                    return message(new SellBookResponse(), "取书成功");
                }
            }
            throw new Refused("201", "订单不存在");
        });
        s.route(ApiUrls.SELL_BOOK_LIST_URL, SellBookResponse.class, call -> {
            SellBookRequest req = call.param(SellBookRequest.class);
            List<Order> sold = new ArrayList<>();
            for (Order order : state(call.store()).orders) {
                if ("1".equals(order.status)) {
                    sold.add(order);
                }
            }
            SellBookResponse r = new SellBookResponse();
            r.setSellBookPageView(page(new SellBookPageView(), sold, req.getPageNow(), req.getPageSize(), o -> info(call.store(), o)));
            return r;
        });
    }

    private static BookLendResponse lend(Store store, String parentId, String bookId) {
        BookProject p = stock(store, bookId);
        if (p.getQuantity() <= 0) {
            throw new Refused("201", "库存不足");
        }
        p.setQuantity(p.getQuantity() - 1);
        state(store).loan(store, "HS" + store.newId(), parentId, bookId, System.currentTimeMillis());
        return message(new BookLendResponse(), "借书成功");
    }

    private static BookBuyOrderInfo info(Store store, Order order) {
        Book book = book(store, order.bookId);
        BookProject p = stock(store, order.bookId);
        Parent parent = parent(store, order.parentId);
        BookBuyOrderInfo info = new BookBuyOrderInfo();
        info.setOrder_id(order.id);
        info.setBook_name(book.getName());
        info.setBook_author(book.getAuthor());
        info.setBook_price(String.valueOf(book.getPrice()));
        info.setBook_quantity(String.valueOf(p.getQuantity()));
        info.setBook_position(p.getPosition());
        info.setStatus(order.status);
        info.setNumber(String.valueOf(order.number));
        info.setMoney(String.valueOf(book.getPrice() * order.number));
        info.setIns_ymdhms(order.time);
        info.setMode_of_payment(order.payment);
        info.setParent_name(parent.getName());
        info.setParent_tel(parent.getTel());
        return info;
    }

    private static <P extends BasePageView<T>, S, T> P page(P page, List<S> all, int pageNow, int pageSize, Function<S, T> row) {
        List<T> records = new ArrayList<>();
        for (int i = (pageNow - 1) * pageSize; i < Math.min(all.size(), pageNow * pageSize); i++) {
            records.add(row.apply(all.get(i)));
        }
        page.setPageNow(pageNow);
        page.setRowCount(all.size());
        page.setRecords(records);
        return page;
    }

    private static <R extends AbstractResponse> R message(R r, String message) {
        r.setMessage(message);
        return r;
    }

    private static Book book(Store store, String id) {
        for (Book book : store.books) {
            if (book.getId().equals(id)) {
                return book;
            }
        }
        throw new Refused("201", "没有找到该图书");
    }

    private static Book bookByBarCode(Store store, String barCode) {
        for (Book book : store.books) {
            if (book.getBar_code().equals(barCode)) {
                return book;
            }
        }
        throw new Refused("201", "没有找到该图书");
    }

    private static BookProject stock(Store store, String bookId) {
        for (BookProject p : store.stock) {
            if (p.getBook_id().equals(bookId)) {
                return p;
            }
        }
        throw new Refused("201", "该图书没有库存");
    }

    private static Parent parent(Store store, String id) {
        for (Parent parent : store.parents) {
            if (parent.getId().equals(id)) {
                return parent;
            }
        }
        throw new Refused("201", "没有找到该家长");
    }

    private static Parent parentByTel(Store store, String tel) {
        for (Parent parent : store.parents) {
            if (parent.getTel().equals(tel)) {
                return parent;
            }
        }
        throw new Refused("201", "没有找到该家长");
    }

    private static Loan loan(Store store, String yzm) {
        for (Loan loan : state(store).loans) {
            if (loan.yzm.equals(yzm) && "1".equals(loan.status)) {
                return loan;
            }
        }
        throw new Refused("201", "没有找到该借书记录");
    }
}
